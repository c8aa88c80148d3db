/*
 * Shows one exercise bundle: the BundleRequest read from the fragment arguments is handed to a
 * Koin-built BundleDetailViewModel, whose LiveData streams are each bound to a small observer
 * class holding this fragment. The view binding exists only between onCreateView and
 * onDestroyView. The loadingView, messageBinding, repeatBinding and contentView getters
 * dereference it with !!, so they work only while the view exists. Taps on exercises go through
 * handleAction, which either starts a purchase or forwards the exercise to the view model's
 * purchaseCallback.
 */
package app.bundle.detail

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.activity.ActionBarActivity
import app.core.activity.BottomNavigationBarActivity
import app.core.binding.MessageBinding
import app.core.binding.RepeatBinding
import app.core.request.BundleRequest
import app.core.request.ExerciseRequest.ExerciseBundleRequest
import app.training.databinding.TrainingCentreBinding as BundleDetailFragmentBinding
import app.training.exercise.ExerciseBundleDetail
import app.ui.action.Refreshable
import app.ui.base.BaseFragment
import com.syneren.russian.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BundleDetailFragment : BaseFragment(), Refreshable {

    /**
     * Read on first access, which is when the view model is created; throws if the "request"
     * argument is missing or is not a BundleRequest.
     */
    private val request: BundleRequest by lazy {
        arguments?.getParcelable<BundleRequest>("request") as? BundleRequest
            ?: throw IllegalStateException("request must not be null")
    }

    /**
     * The request is the Koin parameter, so the view model loads the bundle named by this
     * fragment's arguments.
     */
    override val viewModel: BundleDetailViewModel by viewModel {
        parametersOf(request)
    }

    override val loadingView: View get() { return binding!!.progressBar }

    override val messageBinding: MessageBinding get() { return binding!!.header }

    override val repeatBinding: RepeatBinding get() { return binding!!.summary }

    /**
     * Read from the current configuration on every call, so it follows rotation: 6 in landscape, 3
     * otherwise.
     */
    val spanCount: Int get() {
        return if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 6 else 3
    }

    @JvmField var binding: BundleDetailFragmentBinding? = null

    override val contentView: View get() { return binding!!.scrollView }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        (activity as ActionBarActivity).onNext()
        (activity as ActionBarActivity).onSkip()
        (activity as BottomNavigationBarActivity).onDone()

        val view = inflater.inflate(R.layout.bundle_detail_fragment, container, false)
        // Must be set before any observer or !! getter touches the binding.
        binding = BundleDetailFragmentBinding.bind(view)

        // Observers are tied to viewLifecycleOwner, so a recreated view registers a fresh set
        // instead of piling onto the old ones.
        viewModel.title.observe(viewLifecycleOwner, TitleObserver(this))
        viewModel.summary.observe(viewLifecycleOwner, CardHeaderObserver(this))

        // Read once per view creation and handed to ExercisesObserver.
        val margin = resources.getDimensionPixelSize(R.dimen.bundle_item_margin)
        viewModel.exercises.observe(viewLifecycleOwner, ExercisesObserver(this, margin))
        viewModel.purchasedSku.observe(viewLifecycleOwner, PurchaseTextObserver(this))
        viewModel.progress.observe(viewLifecycleOwner, PurchaseErrorObserver(this))

        binding!!.retryButton.setOnClickListener(PurchaseClickListener(this))

        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared before super so no view references outlive the view; the !! getters throw after
        // this point.
        binding = null
        super.onDestroyView()
    }

    override fun refresh() {
        viewModel.load()
    }

    companion object {
        const val NO_VIEW_ID = 0

        @JvmStatic fun handleAction(
            fragment: BundleDetailFragment, exerciseItem: ExerciseBundleDetail.Exercise) {

            // Locked exercises start the bundle purchase from the host activity. Unlocked ones
            // invoke purchaseCallback, if set, with the exercise type and the exercise id plus the
            // view model request's module and bundle ids.
            if (exerciseItem.isLocked) {
                fragment.viewModel.startPurchase(fragment.requireActivity())

            } else {
                fragment.viewModel.apply {
                    purchaseCallback?.invoke(exerciseItem.type, ExerciseBundleRequest(
                        exerciseItem.id,
                        request.moduleId,
                        request.bundleId
                    ))
                }
            }

        }

    }


}
