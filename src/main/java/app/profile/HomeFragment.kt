/*
 * Builds the profile screen and decides whether to ask for an in-app review. onCreateView first
 * calls the host activity's bar callbacks, then inflates the binding, shows the premium card by
 * billing readiness and gives each clickable view a listener that receives this fragment.
 * onViewCreated then reads two keys in default SharedPreferences: the first visit only records a
 * timestamp, and once more than a week has passed the should-show flag is cleared and the review
 * flow is requested. The review is therefore requested at most once while those preferences
 * remain.
 */
package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import app.billing.purchase.BillingReadiness
import app.core.activity.ActionBarActivity
import app.core.activity.BottomNavigationBarActivity
import com.syneren.russian.databinding.ProfileFragmentBinding
import com.google.android.play.core.review.ReviewManagerFactory
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : Fragment() {

    val profileViewModel: ProfileViewModel by viewModel()
    private val premiumChecker: BillingReadiness by inject()

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        (activity as ActionBarActivity).onSkip()
        (activity as ActionBarActivity).onToggle(false)
        (activity as BottomNavigationBarActivity).onDone()
        return ProfileFragmentBinding.inflate(inflater, container, false).apply {

            // The card is hidden when billing reports ready and shown in every other case.
            if (premiumChecker.isReady) {
                premiumCard.visibility = View.GONE
            } else {
                premiumCard.visibility = View.VISIBLE
            }
            premiumCard.setOnClickListener(ProfileResetListener(this@HomeFragment))
            settingsView.setOnClickListener(ProfileDeleteListener(this@HomeFragment))

            shareView.setOnClickListener(ShareClickListener(this@HomeFragment))
            feedbackView.setOnClickListener(FeedbackClickListener(this@HomeFragment))
            privacyPolicyView.setOnClickListener(PrivacyClickListener(this@HomeFragment))
        }.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)

        // The flag defaults to true, so a fresh install goes on to the timestamp check; once it is
        // stored as false, every later call yields false without reading the time.
        val isReviewAvailable = prefs.getBoolean("in_app_review_should_show", true).let { canShow ->
            if (canShow) {
                val initialTimeSand = prefs.getLong("in_app_review_initial_time", 0)
                val currentTime = System.currentTimeMillis()

                // getLong defaults to 0, which equals UNSET, so a missing key counts as the first
                // visit: the current time is stored and no review is asked for this time.
                if (initialTimeSand == UNSET.toLong()) {
                    prefs.edit().apply {
                        putLong("in_app_review_initial_time", currentTime)
                    }.apply()
                    false
                } else if (initialTimeSand + 604_800_000 < currentTime) { // неделя прошла
                    prefs.edit().apply {
                        putBoolean("in_app_review_should_show", false)
                    }.apply()
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }

        // Only when the flag was just cleared; ReviewFlowListener gets the manager and this
        // fragment to handle the request's result.
        if (isReviewAvailable) {
            val reviewManager = ReviewManagerFactory.create(requireActivity())
            reviewManager.requestReviewFlow().addOnCompleteListener(
                  ReviewFlowListener(reviewManager, this)
            )
        }
    }

    companion object {
        /**
         * Compared with the stored first-visit time, matching getLong's default of 0.
         */
        const val UNSET = 0
    }
}
