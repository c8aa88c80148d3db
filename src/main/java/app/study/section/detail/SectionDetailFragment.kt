/*
 * Displays the chapter list of one section whose id comes from the fragment arguments and reaches
 * the view model through Koin parameters. onCreateView inflates the binding and subscribes two
 * ResultObserver instances: one sends the title to the host activity, and the other replaces the
 * adapter's chapters. Tapping a chapter sends a ChapterDetailRequest to the view model's
 * navigation callback. refresh reloads, and the results arrive through the same observers.
 */
package app.study.section.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.content.progress.SectionDetail
import app.ui.action.Refreshable
import app.core.activity.ActionBarActivity
import app.core.activity.BottomNavigationBarActivity
import app.ui.base.BaseFragment
import app.core.binding.MessageBinding
import app.core.binding.RepeatBinding
import app.core.decoration.SpacingItemDecoration
import app.core.request.ChapterDetailRequest
import app.ui.binding.ListSectionBinding
import app.chapters.ui.ChapterAdapter
import com.syneren.russian.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SectionDetailFragment : BaseFragment(), Refreshable {

    /**
     * This is read lazily on first access, when the view model is created; a missing "section_id"
     * argument throws IllegalStateException with this message.
     */
    private val sectionId by lazy {
        checkNotNull(arguments?.getString("section_id")) {
            "section id must not be null"
        }
    }

    override val viewModel: SectionDetailViewModel by viewModel { parametersOf(sectionId) }
    private lateinit var binding: ListSectionBinding

    /**
     * These getters read the lateinit binding, so they are only valid after onCreateView has
     * assigned it.
     */
    override val messageBinding: MessageBinding
        get() = binding.documentParseErrorBinding

    override val repeatBinding: RepeatBinding
        get() = binding.emptyResponseBinding

    override val loadingView: View
        get() = binding.loadingProgressBar

    override val contentView: View
        get() = binding.contentScrollView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as ActionBarActivity).onToggle(false)
        (activity as BottomNavigationBarActivity).onDone()
        binding = DataBindingUtil.inflate(inflater, R.layout.section_detail_fragment, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.title.observe(viewLifecycleOwner, ResultObserver(0, this))
        val adapter = ChapterAdapter {
            // The clicked position indexes sectionDetail.chapters, which lines up with the adapter
            // because both come from the same list; sectionDetail is lateinit, so this needs a
            // load to have succeeded.
            viewModel.navigationCallback?.invoke(ChapterDetailRequest(viewModel.sectionId, viewModel.sectionDetail.chapters[it].id))
        }
        val margin = resources.getDimensionPixelSize(R.dimen.item_margin)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(margin))
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewModel.items.observe(viewLifecycleOwner, ResultObserver(1, adapter))
        return binding.root
    }

    override fun refresh() {
        viewModel.load()
    }

    // Shared observer: index 0 updates the activity title, index 1 fills the chapter list.
    internal class ResultObserver<T>(val index: Int, val target: Any) : Observer<T> {
        /**
         * The index picks the branch and fixes the casts: 0 expects the fragment and a String, 1
         * expects a ChapterAdapter and a chapter list, and any other index does nothing.
         */
        override fun onChanged(data: T) {
            when (index) {
                0 -> (target as SectionDetailFragment).let {
                    (it.activity as ActionBarActivity).onAnswer(data as String)
                }
                1 -> (target as ChapterAdapter).let { adapter ->
                    adapter.items.clear()
                    adapter.items.addAll(data as List<SectionDetail.Chapter>)
                    adapter.notifyDataSetChanged()
                }
            }
        }

    }
}
