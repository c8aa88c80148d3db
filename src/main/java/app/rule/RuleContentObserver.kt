/*
 * Turns each DocumentBlock emitted by the rule view model into view changes on the fragment's
 * binding. Solid and Paragraphed blocks pass their title to the host activity and reveal the
 * content area: a text pair for Solid, a RecyclerView of paragraphs for Paragraphed. The Loading
 * and Empty branches swap the progress bar and empty-response views. ParseError shows the
 * parse-error view with the block's message. Only visibility and text that each branch names are
 * changed; other views keep their previous state.
 */
package app.rule

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.decoration.SpacingItemDecoration
import app.model.document.DocumentBlock
import app.rule.adapter.ParagraphAdapter
import com.syneren.russian.R
import app.core.activity.ActionBarActivity
import app.rule.binding.DocumentContentBinding as RuleContentFragmentBinding

/**
 * представляет управление view без использования либы databinding.
 */

class RuleContentObserver(private val binding: RuleContentFragmentBinding,
                          private val fragment: RuleContentFragment) : Observer<DocumentBlock> {

    /**
     * A null value matches no branch, so nothing on screen changes.
     */
    override fun onChanged(t: DocumentBlock?) {
        when (t) {
            is DocumentBlock.Solid -> {
                (fragment.activity as ActionBarActivity).onAnswer(t.title)
                binding.loadingProgressBar.visibility = View.GONE
                binding.emptyResponseBinding.root.visibility = View.GONE
                binding.contentScrollView.visibility = View.VISIBLE
                // The whole document is shown as one header and one text view inside the scroll
                // view.
                binding.contentHeaderTextView.text = t.title
                binding.contentTextView.text = t.content
            }
            is DocumentBlock.Paragraphed -> {
                (fragment.activity as ActionBarActivity).onAnswer(t.title)
                // The same item_margin pixel size is used for both spacing values of the
                // decoration.
                val paddingSmall = fragment.resources.getDimensionPixelSize(R.dimen.item_margin)
                binding.loadingProgressBar.visibility = View.GONE
                binding.emptyResponseBinding.root.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                // The layout manager and adapter are set on every ParagraphedBlock (the decoration once),
                // reusing the same RecyclerView.
                binding.recyclerView.layoutManager = LinearLayoutManager(fragment.context)
                binding.recyclerView.adapter = ParagraphAdapter(t.paragraphs)
                // Without this check each new Paragraphed emission would stack another decoration,
                // adding the spacing again every time.
                if (binding.recyclerView.itemDecorationCount == 0)
                binding.recyclerView.addItemDecoration(SpacingItemDecoration(
                        paddingSmall, paddingSmall, true
                ))
            }
            is DocumentBlock.Loading -> {
                binding.loadingProgressBar.visibility = View.GONE
                binding.emptyResponseBinding.root.visibility = View.VISIBLE
            }

            is DocumentBlock.Empty -> {
                binding.loadingProgressBar.visibility = View.VISIBLE
                binding.emptyResponseBinding.root.visibility = View.GONE
            }
            is DocumentBlock.ParseError -> {
                // The message comes straight from the block and replaces any earlier text in the
                // parse-error view.
                binding.loadingProgressBar.visibility = View.GONE
                binding.documentParseErrorBinding.root.visibility = View.VISIBLE
                binding.documentParseErrorBinding.messageText.text = t.message
            }
        }
    }
}
