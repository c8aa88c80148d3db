/*
 * Report screens use this base fragment to fill a shared history-list binding from a ReportHeader,
 * and it may show an interstitial ad once the view exists. Subclasses supply the binding, and
 * every helper reads it through getBinding, so the binding must exist whenever bindHeader runs.
 * Koin injects both dependencies, and they decide in onViewCreated whether an ad is requested.
 */
package app.report.ui

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.syneren.russian.R
import app.ads.AdManager
import app.billing.purchase.BillingReadiness
import app.core.activity.ActionBarActivity
import app.core.activity.BottomNavigationBarActivity
import app.format.ScoreFormatter
import app.core.request.Medal
import app.shared.binding.HistoryListBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import org.koin.android.ext.android.inject

abstract class ReportFragment : Fragment() {

    val premiumChecker: BillingReadiness by inject()
    val adConfig: AdManager by inject()

    /**
     * This is called again for every view change, so it must return the same binding for the
     * current view each time.
     */
    abstract fun getBinding(): HistoryListBinding

    fun bindHeader(header: ReportHeader) {
        when (header.medal) {
            // No medal means the exercise was not completed
            null -> {
                getBinding().medalIcon.visibility = View.GONE
                getBinding().headerText.setText(R.string.report_exercise_not_completed)
            }

            Medal.GOLD -> {
                getBinding().medalIcon.visibility = View.VISIBLE
                getBinding().medalIcon.setImageResource(R.drawable.medal_gold_icon)
                getBinding().headerText.setText(R.string.report_exercise_completed_perfectly)
            }

            // Silver and bronze share the completed text and differ only in icon; only gold gets
            // the perfect-completion text.
            Medal.SILVER -> {
                getBinding().medalIcon.visibility = View.VISIBLE
                getBinding().medalIcon.setImageResource(R.drawable.medal_silver_icon)
                getBinding().headerText.setText(R.string.report_exercise_completed)
            }

            Medal.BRONZE -> {
                getBinding().medalIcon.visibility = View.VISIBLE
                getBinding().medalIcon.setImageResource(R.drawable.medal_bronze_icon)
                getBinding().headerText.setText(R.string.report_exercise_completed)
            }
        }

        val lp = getBinding().headerText.layoutParams
        // The cast throws if headerText's parent is not a ConstraintLayout; the bottom margin is
        // set on this params object in place.
        val ml = lp as ConstraintLayout.LayoutParams
        // When the new-best icon shows, the small offset sits under the header text; otherwise the
        // large offset is used.
        if (header.isNewBest) {
            getBinding().newBestIcon.visibility = View.VISIBLE
            ml.bottomMargin = resources.getDimensionPixelSize(R.dimen.content_offset_small)
        } else {
            getBinding().newBestIcon.visibility = View.GONE
            ml.bottomMargin = resources.getDimensionPixelSize(R.dimen.content_offset_large)
        }

        getBinding().score.text = ScoreFormatter.formatScore(header.score)
        getBinding().completePercentage.text = getString(R.string.percentage_format, header.completePercentage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // An ad is requested only when isReady returns false and canShowAd returns true.
        if (!premiumChecker.isReady() &&  adConfig.canShowAd()) {
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(requireContext(), adConfig.adUnitId(), adRequest, object : InterstitialAdLoadCallback() {
                // Loading is asynchronous, and the ad is shown as soon as it arrives.
                // A screen left before that shows none.
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    activity?.let { interstitialAd.show(it) }
                }
            })
        }
    }

    /**
     * The host activity must implement both ActionBarActivity and BottomNavigationBarActivity, or
     * the casts throw; the calls run in order: onNext, onSkip, the title, then onDone.
     */
    fun setupActionBar() {
        (activity as ActionBarActivity).onNext()
        (activity as ActionBarActivity).onSkip()
        (activity as ActionBarActivity).onSelected(R.string.report_title)
        (activity as BottomNavigationBarActivity).onDone()
    }
}
