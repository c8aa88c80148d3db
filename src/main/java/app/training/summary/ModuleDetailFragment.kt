/*
 * Shows one training module's details. The module id from the fragment arguments parameterises a
 * Koin-built ModuleDetailViewModel, whose title, header and bundle LiveData are observed and
 * passed on to the host activity, CardHeaderObserver and a BundleAdapter. The overridden view
 * properties give BaseFragment its loading, content, message and repeat views from the binding, so
 * they are valid only between onCreateView and onDestroyView.
 */
package app.training.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.activity.ActionBarActivity
import app.core.activity.BottomNavigationBarActivity
import app.core.binding.MessageBinding
import app.core.binding.RepeatBinding
import app.core.decoration.SpacingItemDecoration
import app.core.request.BundleRequest
import app.training.databinding.TrainingCentreContentBinding as ModuleDetailFragmentBinding
import app.training.summary.bundles.BundleAdapter
import app.ui.action.Refreshable
import app.ui.base.BaseFragment
import com.syneren.russian.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ModuleDetailFragment : BaseFragment(), Refreshable {

  /**
   * Set in onCreateView and cleared in onDestroyView; every view getter below dereferences it with
   * !!, so reading them outside that window throws.
   */
  @JvmField var binding: ModuleDetailFragmentBinding? = null

  /**
   * Resolved lazily on first use, which happens when the view model is created; a missing
   * "module_id" argument makes requireNotNull throw IllegalArgumentException with this message.
   */
  private val moduleId: String by lazy {
    requireNotNull(arguments?.getString("module_id")) {
      "Training module id must not be null"
    }
  }

  override val repeatBinding: RepeatBinding
    get() = binding!!.summary
  override val contentView: View
    get() = binding!!.scrollView

  override val viewModel: ModuleDetailViewModel by viewModel { parametersOf(moduleId) }

  override val loadingView: View
    get() = binding!!.progressBar

  override val messageBinding: MessageBinding
    get() = binding!!.header

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    (activity as ActionBarActivity).onToggle(false)
    (activity as BottomNavigationBarActivity).onDone()
    val rootView = inflater.inflate(R.layout.module_detail_fragment, container, false)
    binding = ModuleDetailFragmentBinding.bind(rootView)

    viewModel.title.observe(viewLifecycleOwner, ModuleTitleObserver(this))
    viewModel.detail.observe(viewLifecycleOwner, CardHeaderObserver(this))

    // A tap sends the view model's module id and the tapped bundle's id to the view model's
    // callback; while that callback is null, nothing happens.
    val adapter = BundleAdapter { bundle ->
      viewModel.callback?.invoke(BundleRequest(viewModel.moduleId, bundle.id))
    }

    val offset = resources.getDimensionPixelSize(R.dimen.item_margin)
    binding!!.recyclerView.adapter = adapter
    binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
    binding!!.recyclerView.addItemDecoration(SpacingItemDecoration(offset))

    viewModel.items.observe(viewLifecycleOwner, BundlesObserver(adapter))

    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun refresh() {
    viewModel.load()
  }

  companion object {}
}
