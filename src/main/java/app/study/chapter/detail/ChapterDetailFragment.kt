/*
 * Shows one chapter's rules as a vertical list and sends the chapter title to the host activity's
 * action bar. The request comes from the fragment arguments and goes through Koin into the view
 * model, which loads the chapter and publishes its title and rule list. The fragment watches both
 * with the view lifecycle owner, so they stop updating once the view is destroyed. A tap on a rule
 * turns the list position into a rule request and hands it to the view model's click callback. The
 * base class's loading, message, retry and content views map to parts of the binding, and refresh
 * reloads the data.
 */
package app.study.chapter.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.activity.ActionBarActivity
import app.core.binding.MessageBinding
import app.core.binding.RepeatBinding
import app.core.decoration.SpacingItemDecoration
import app.core.request.ChapterDetailRequest
import app.core.request.RuleDetailRequest
import app.rules.ui.RuleAdapter
import app.ui.action.Refreshable
import app.ui.base.BaseFragment
import app.ui.binding.ListScreenBinding
import com.syneren.russian.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ChapterDetailFragment : BaseFragment(), Refreshable {

    /**
     * Read on first access, which is the creation of the view model; a missing argument or a value
     * of the wrong type throws.
     */
    private val request: ChapterDetailRequest by lazy {
        arguments?.getParcelable<ChapterDetailRequest>("request") as? ChapterDetailRequest
            ?: throw IllegalStateException("request must not be null")
    }

    override val viewModel: ChapterDetailViewModel by viewModel {
        parametersOf(request)
    }
    private lateinit var binding: ListScreenBinding

    /**
     * These getters read the lateinit binding, so they only work after onCreateView has set it.
     */
    override val loadingView: View
        get() = binding.loadingProgressBar

    override val messageBinding: MessageBinding
        get() = binding.documentParseErrorBinding

    override val repeatBinding: RepeatBinding
        get() = binding.emptyResponseBinding

    override val contentView: View
        get() = binding.contentScrollView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        (activity as ActionBarActivity).onSkip()

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.chapter_detail_fragment,
            container,
            false
        )
        with(binding) {

            setAdapter(viewModel)
            // Without a lifecycle owner, LiveData used in binding expressions would not update the
            // layout.
            lifecycleOwner = viewLifecycleOwner

            // The activity receives each new title through onAnswer.
            viewModel.titleLive.observe(viewLifecycleOwner, Observer {
                (activity as ActionBarActivity).onAnswer(it)
            })

        }
        // The click position indexes detail.rules, the same list that itemsLive delivers to the
        // adapter, so positions match the rows shown.
        val adapter = RuleAdapter {
            viewModel.onItemClick?.invoke(
                RuleDetailRequest(viewModel.request.sectionId, viewModel.request.chapterId, viewModel.detail.rules[it].id)
            )
        }
        val itemMargin = resources.getDimensionPixelSize(R.dimen.item_margin)
        with(binding) {

            recyclerView.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(SpacingItemDecoration(itemMargin))

        }
        // Replace the adapter's items with the latest list and redraw everything
        viewModel.itemsLive.observe(viewLifecycleOwner, Observer { items ->
            adapter.items.clear()
            adapter.items.addAll(items)
            adapter.notifyDataSetChanged()
        })
        return binding.root
    }

    /**
     * Reloads in place: the existing observers get the new title and items.
     */
    override fun refresh() = viewModel.load()

}
