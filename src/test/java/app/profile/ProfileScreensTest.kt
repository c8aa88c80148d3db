/*
 * Shows the profile tab, the premium screen and the settings screen in a TestHost activity and
 * checks where their taps lead. Each billing test builds a PurchaseProvider2 and, where needed,
 * feeds it product details or a purchase through its listener classes before Koin starts, so the
 * premium screen finds the provider already in the wanted state. Profile tests register the
 * provider as BillingReadiness and a ProfileViewModel whose callbacks record which screen was
 * asked for. Koin and the global night mode are reset after every test.
 */
package app.profile

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.preference.ListPreference
import androidx.preference.PreferenceManager
import app.billing.purchase.BillingReadiness
import app.billing.purchase.PurchaseProvider
import app.billing.purchase.PurchaseProvider2
import app.billing.purchase.PurchaseUpdateListener
import app.billing.purchase.SkuDetailsListener
import b.b.a.a.g_2
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import app.TestHost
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
    /**
     * Night mode set through AppCompatDelegate is held for the whole process, so it is put back to
     * following the system; otherwise the dark theme chosen in the last test would carry into
     * later tests.
     */
    @After
    fun tearDown() {
        stopKoin()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /**
     * Creates and resumes a TestHost activity and adds the fragment to its content view. commitNow
     * runs the transaction at once, so requireView works straight after.
     */
    private fun show(fragment: Fragment): TestHost {
        val activity = Robolectric.buildActivity(TestHost::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    @Test
    fun profileRowsOpenPremiumSettingsFeedbackShareAndPrivacy() {
        val opened = mutableListOf<String>()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module {
                // Built from the application with no product details or purchase fed in; with that
                // provider the premium card is expected to show.
                single<BillingReadiness> { PurchaseProvider2(RuntimeEnvironment.getApplication()) }
                // The two callbacks append to opened, so its order proves the premium card and the
                // settings row each reached its own callback.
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
        // nextStartedActivity takes the oldest started intent off Robolectric's queue, so each
        // read here sees the intent launched by the tap just before it.
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        fragment.requireView().findViewById<View>(R.id.share_view).performClick()
        // The share row starts an intent that carries the share intent under EXTRA_INTENT, as a
        // chooser does, and the test checks that inner intent.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_SEND, "text/plain"), listOf(share.action, share.type))
        fragment.requireView().findViewById<View>(R.id.privacy_policy_view).performClick()
        // The privacy row opens the address held in the profile_privacy_policy_link string
        // resource.
        assertEquals(fragment.getString(R.string.profile_privacy_policy_link), shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun premiumWithoutThePlayStoreCannotBeBought() {
        // There is no androidContext and nothing is fed in, so the provider knows no product.
        startKoin { modules(module { single<PurchaseProvider> { PurchaseProvider2(RuntimeEnvironment.getApplication()) } }) }
        val fragment = PremiumFragment()
        show(fragment)
        // With no product, the buy button stays off and a toast says the product was not found.
        assertEquals(false, fragment.requireView().findViewById<View>(R.id.action_button).isEnabled)
        assertEquals("The product was not found", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun premiumWithItsPriceEndsUnpaidWithTheErrorToastAndTheButtonBack() {
        val provider = PurchaseProvider2(RuntimeEnvironment.getApplication())
        // Hands one product detail to the provider through its listener before the screen exists;
        // the price shown on screen is the JSON's price field as written.
        SkuDetailsListener(provider).a(g_2(), listOf(SkuDetails("{\"productId\":\"com.example.russian.premium\",\"type\":\"inapp\",\"price\":\"4,99 €\"}")))
        startKoin { modules(module { single<PurchaseProvider> { provider } }) }
        val activity = show(PremiumFragment())
        assertEquals("4,99 €", activity.findViewById<TextView>(R.id.price_text_view).text.toString())
        val buy = activity.findViewById<View>(R.id.action_button)
        // The purchase ends in failure here. The screen shows the failure toast with the code it
        // got, turns the button back on, and the provider reports that it is not ready.
        buy.performClick()
        assertEquals("The purchase failed (code -1)", ShadowToast.getTextOfLatestToast())
        assertEquals(true, buy.isEnabled)
        assertEquals(false, provider.isReady())
    }

    @Test
    fun premiumAlreadyBoughtShowsThePurchasedLook() {
        val provider = PurchaseProvider2(RuntimeEnvironment.getApplication())
        val purchase = Purchase("{\"productId\":\"com.example.russian.premium\",\"purchaseState\":0,\"purchaseToken\":\"t\",\"acknowledged\":true}", "")
        // Feeds an acknowledged purchase of the premium product into the provider, so the screen
        // opens with the congratulations message showing.
        PurchaseUpdateListener(provider).a(g_2(), listOf(purchase))
        startKoin { modules(module { single<PurchaseProvider> { provider } }) }
        val view = show(PremiumFragment()).findViewById<View>(R.id.congratulations_message)!!
        assertEquals(View.VISIBLE, view.visibility)
    }

    @Test
    fun reviewIsAskedForOnlyAWeekAfterTheFirstVisit() {
        // The review flags are read from the default shared preferences of the application.
        val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module {
                single<BillingReadiness> { PurchaseProvider2(RuntimeEnvironment.getApplication()) }
                viewModel { ProfileViewModel(null, null) }
            })
        }
        show(HomeFragment())
        // After the first visit the flag still reads true. The default passed to getBoolean is
        // also true, so an unset key passes as well.
        assertEquals(true, prefs.getBoolean("in_app_review_should_show", true))
        // Moves the first-visit time 8 × 86,400,000 ms = 691,200,000 ms, eight days, into the
        // past. apply writes to disk later but updates the in-memory values at once, so the next
        // screen sees the change.
        prefs.edit().putLong("in_app_review_initial_time", System.currentTimeMillis() - 8 * 86_400_000L).apply()
        show(HomeFragment())
        // With more than a week gone, the second display sets the flag to false.
        assertEquals(false, prefs.getBoolean("in_app_review_should_show", true))
    }

    @Test
    fun choosingDarkThemeAppliesNightMode() {
        val fragment = SettingsFragment()
        show(fragment)
        val theme = fragment.findPreference<ListPreference>(fragment.getString(R.string.settings_theme_key))!!
        // callChangeListener runs the preference's change listener with the new value without
        // storing it; the assertion shows that this listener applies the night mode.
        theme.callChangeListener("dark")
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
