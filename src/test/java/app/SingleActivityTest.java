/*
 * Starts SingleActivity under Robolectric with the real App and its Koin graph, and checks the
 * first screen, the three bottom tabs, back and Up handling, billing without a store, and the
 * stored theme. Each test builds the activity through start(), which runs setup() and drains the
 * main looper so that queued fragment work lands. top() drains the looper again and reads whatever
 * fragment sits in R.id.fragment_container. The Koin context is global, so it is stopped after
 * every test, and the next application start builds a fresh one.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import app.billing.purchase.PurchaseProvider;
import app.nav.sections.SectionNavigator;
import app.premium.PremiumFragment;
import app.profile.HomeFragment;
import app.study.section.detail.SectionDetailFragment;
import app.training.summary.ModuleDetailFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syneren.russian.R;
import com.syneren.russian.app.App;
import com.syneren.russian.app.singleactivity.SingleActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SingleActivityTest {
    @After
    public void stopKoin() {
        // Without this, the next test's application start would find this test's global Koin
        // context still running.
        GlobalContext.INSTANCE.stop();
    }

    private static SingleActivity start() {
        SingleActivity activity = Robolectric.buildActivity(SingleActivity.class).setup().get();
        // setup() leaves posted work queued on the paused main looper, and idling runs it so that
        // the first screen is attached before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Fragment top(SingleActivity activity) {
        // Drains the looper again so that any transaction posted by a preceding tab change or
        // navigator call is committed before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void appStartsOnTheStudyTab() {
        SingleActivity activity = start();
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        Fragment first = top(activity);
        assertTrue(first instanceof SectionDetailFragment);
        // The study tab opens the first section, whose id reaches the fragment through its
        // arguments under "section_id".
        assertEquals("s0", first.requireArguments().getString("section_id"));
        // Three menu items: the study, training and profile tabs that eachTabOpensItsScreen
        // selects.
        assertEquals(3, activity.binding.bottomNavigationView.getMenu().size());
    }

    @Test
    public void eachTabOpensItsScreen() {
        SingleActivity activity = start();
        BottomNavigationView tabs = activity.binding.bottomNavigationView;
        tabs.setSelectedItemId(R.id.navigation_training);
        Fragment training = top(activity);
        assertTrue(training instanceof ModuleDetailFragment);
        // The training tab's root is the module "main", the same module FirestoreRepositoryTest
        // reads bundles from.
        assertEquals("main", training.requireArguments().getString("module_id"));
        tabs.setSelectedItemId(R.id.navigation_profile);
        assertTrue(top(activity) instanceof HomeFragment);
        tabs.setSelectedItemId(R.id.navigation_study);
        assertTrue(top(activity) instanceof SectionDetailFragment);
    }

    @Test
    public void backOnARootScreenFinishes() {
        SingleActivity activity = start();
        // The first screen is a root, so back finishes the activity instead of popping a screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resumeKeepsTheSectionScreen() {
        SingleActivity activity = start();
        // Resuming the root coordinator leaves a section screen on top; the test checks only the
        // type of the fragment that is shown.
        activity.getViewModel().rootCoordinator.onResume();
        assertTrue(top(activity) instanceof SectionDetailFragment);
    }

    @Test
    public void upReturnsFromAPushedScreen() {
        SingleActivity activity = start();
        // The navigator comes from the same global Koin graph the activity uses, so openPremium
        // pushes onto this activity's container.
        KoinJavaComponent.get(SectionNavigator.class).openPremium();
        assertTrue(top(activity) instanceof PremiumFragment);
        // Up arrives as the android.R.id.home menu item; it pops the pushed premium screen back to
        // the section instead of finishing.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(top(activity) instanceof SectionDetailFragment);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void billingAnswersUnpaid() {
        start();
        PurchaseProvider billing = KoinJavaComponent.get(PurchaseProvider.class);
        // In the test environment the app's provider reports that it is not ready and has no
        // product for the premium SKU.
        assertFalse(billing.isReady());
        assertEquals(null, billing.getInAppProduct("com.example.russian.premium"));
    }

    @Test
    public void theStoredThemeIsAppliedAtTheNextStart() {
        App app = (App) RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the theme value is stored before the restarted
        // application reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(app.getString(R.string.settings_theme_key), "light").commit();
        // Stops the Koin context from the application's first start so that calling onCreate again
        // can start it anew.
        GlobalContext.INSTANCE.stop();
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // The default night mode is process-wide static state in AppCompatDelegate, so it is reset
        // to follow-system for the tests that run afterwards.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }
}
