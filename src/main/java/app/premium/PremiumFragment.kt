/*
 * Shows the premium purchase screen. The layout is inflated and its views are checked one by one
 * into a PremiumBinding. The billing provider then decides whether the purchased layout or the
 * price offer is shown, and a click listener receives the binding and the fragment.
 * showPurchasedState rewrites the layout's constraints to hide the offer views and show the
 * congratulations message, and the provider's purchase update listener is cleared when the
 * fragment is destroyed.
 */
package app.premium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.transition.TransitionManager
import app.billing.purchase.PurchaseProvider
import app.core.activity.ActionBarActivity
import app.core.activity.BottomNavigationBarActivity
import app.premium.binding.PremiumBinding
import com.syneren.russian.R
import com.google.android.material.button.MaterialButton
import org.koin.android.ext.android.getKoin

class PremiumFragment : Fragment() {

    /**
     * Resolved from Koin on first use, which is the readiness check in onCreateView.
     */
    val billingManager: PurchaseProvider by lazy { getKoin().get<PurchaseProvider>() }

    /**
     * The host activity must be both an ActionBarActivity and a BottomNavigationBarActivity, or
     * these casts throw before any view is built.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as ActionBarActivity).onSubmit()
        (activity as ActionBarActivity).onSelected(R.string.premium_title)
        (activity as BottomNavigationBarActivity).onRetry()

        // Each required view is looked up by ID, and the first one missing ends creation with a
        // NullPointerException that names its resource. The root must also be a ConstraintLayout
        // for the binding to be built.
        val binding = inflater.inflate(R.layout.premium_fragment, container, false).run {
            val actionButton = findViewById<MaterialButton?>(R.id.action_button)
            val congratulationsMessage = findViewById<TextView?>(R.id.congratulations_message)
            val featuresExtraExercises = findViewById<TextView?>(R.id.features_extra_exercises)
            val featuresNoAds = findViewById<TextView?>(R.id.features_no_ads)
            val premiumIcon = findViewById<ImageView?>(R.id.premium_icon)
            val priceTextView = findViewById<TextView?>(R.id.price_text_view)
            val remarkTextView = findViewById<TextView?>(R.id.remark_text_view)
            val titleTextView = findViewById<TextView?>(R.id.title_text_view)
            if (actionButton == null) {
                throw NullPointerException("Missing required view with ID: " + getResources().getResourceName(R.id.action_button))
            } else if (congratulationsMessage == null) {
                throw NullPointerException("Missing required view with ID: " + getResources().getResourceName(R.id.congratulations_message))
            } else if (featuresExtraExercises == null) {
                throw NullPointerException("Missing required view with ID: " + getResources().getResourceName(R.id.features_extra_exercises))
            } else if (featuresNoAds == null) {
                throw NullPointerException("Missing required view with ID: " + getResources().getResourceName(R.id.features_no_ads))
            } else if (premiumIcon == null) {
                throw NullPointerException("Missing required view with ID: " + getResources().getResourceName(R.id.premium_icon))
            } else if (priceTextView == null) {
                throw NullPointerException("Missing required view with ID: " + getResources().getResourceName(R.id.price_text_view))
            } else if (remarkTextView == null) {
                throw NullPointerException("Missing required view with ID: " + getResources().getResourceName(R.id.remark_text_view))
            } else if (titleTextView != null) {
                return@run PremiumBinding(this as ConstraintLayout, actionButton, congratulationsMessage, featuresExtraExercises, featuresNoAds, premiumIcon, priceTextView, remarkTextView, titleTextView)
            } else {
                throw NullPointerException("Missing required view with ID: " + getResources().getResourceName(R.id.title_text_view))
            }
        }
        // When the provider reports ready, the purchased layout is shown at once without a
        // transition. Otherwise the product is looked up for its price.
        if (billingManager.isReady()) {
            showPurchasedState(binding, false)
        } else {
            val price = billingManager.getInAppProduct("com.example.russian.premium")
            // With no product found, only a toast is shown and the button keeps its state from the
            // layout. With a product, its price text goes into the binding's title and the button
            // is enabled.
            if (price == null) {
                Toast.makeText(context, R.string.purchase_product_not_found, Toast.LENGTH_LONG).show()
            } else {
                binding.title.text = price.price
                binding.button.isEnabled = true
            }
        }
        binding.button.setOnClickListener(PurchaseClickListener(binding, this))
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        billingManager.setPurchaseUpdateListener(null)
    }

    fun showPurchasedState(binding: PremiumBinding, animate: Boolean) {
        binding.run {
            // Starts from a copy of the current constraints, so only the weight and visibilities
            // set below change. A vertical weight of 0.4 resizes the icon within its chain.
            val constraintSet = ConstraintSet()
            constraintSet.clone(this.root)
            constraintSet.setVerticalWeight(R.id.premium_icon, 0.4F)
            constraintSet.setVisibility(R.id.congratulations_message, View.VISIBLE)
            constraintSet.setVisibility(R.id.price_text_view, View.GONE)
            constraintSet.setVisibility(R.id.features_no_ads, View.GONE)
            constraintSet.setVisibility(R.id.features_extra_exercises, View.GONE)
            constraintSet.setVisibility(R.id.remark_text_view, View.GONE)
            constraintSet.setVisibility(R.id.action_button, View.INVISIBLE)
            // When animate is true, the transition begins before applyTo so the constraint change
            // is animated. onCreateView passes false, so the change applies instantly.
            if (animate) {
                TransitionManager.beginDelayedTransition(this.root, null)
            }
            constraintSet.applyTo(this.root)
            // Clears the layout's stored constraint set after applying it, and requestLayout then
            // lays out the views with the new parameters.
            this.root.setConstraintSet(null)
            this.root.requestLayout()
        }
    }

    companion object {

        const val DEFAULT_FLAGS = 0
    }

}
