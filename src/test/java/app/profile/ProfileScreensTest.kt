package app.profile

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.preference.ListPreference
import app.billing.purchase.BillingReadiness
import app.billing.purchase.PurchaseProvider
import app.billing.purchase.PurchaseProvider2
import app.fillgaps.ExerciseHostActivity
import app.premium.PremiumFragment
import app.profile.settings.SettingsFragment
import com.syneren.russian.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The profile tab and premium screen with the unpaid billing stand-in, and the settings screen's theme choice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileScreensTest {
    @After
    fun tearDown() {
        stopKoin()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    private fun show(fragment: Fragment): ExerciseHostActivity {
        val activity = Robolectric.buildActivity(ExerciseHostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    @Test
    fun profileRowsOpenPremiumSettingsAndFeedback() {
        val opened = mutableListOf<String>()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module {
                single<BillingReadiness> { PurchaseProvider2(RuntimeEnvironment.getApplication()) }
                viewModel { ProfileViewModel({ opened += "premium" }, { opened += "settings" }) }
            })
        }
        val fragment = HomeFragment()
        val activity = show(fragment)
        val card = fragment.requireView().findViewById<View>(R.id.premium_card)
        assertEquals(View.VISIBLE, card.visibility)
        card.performClick()
        fragment.requireView().findViewById<View>(R.id.settings_view).performClick()
        assertEquals(listOf("premium", "settings"), opened)
        fragment.requireView().findViewById<View>(R.id.feedback_view).performClick()
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
    }

    @Test
    fun premiumWithoutThePlayStoreCannotBeBought() {
        startKoin { modules(module { single<PurchaseProvider> { PurchaseProvider2(RuntimeEnvironment.getApplication()) } }) }
        val fragment = PremiumFragment()
        show(fragment)
        assertEquals(false, fragment.requireView().findViewById<View>(R.id.action_button).isEnabled)
        assertEquals("The product was not found", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun choosingDarkThemeAppliesNightMode() {
        val fragment = SettingsFragment()
        show(fragment)
        val theme = fragment.findPreference<ListPreference>(fragment.getString(R.string.settings_theme_key))!!
        theme.callChangeListener("dark")
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
