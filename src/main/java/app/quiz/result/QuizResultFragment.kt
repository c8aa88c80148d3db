/*
 * Shows one answered quiz item read-only, picking the layout by the item's kind. A free-answer
 * item gets a disabled edit field with the user's text in a success or error color, plus the right
 * answer when the user was wrong. A multiple-choice item gets a list of check cards rebuilt from
 * the stored answers, each showing the user's checked state and whether that option was right. Any
 * other item kind throws, and both layouts get the same top padding.
 */
package app.quiz.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.activity.BottomNavigationBarActivity
import app.core.decoration.SpacingItemDecoration
import app.rule.getAttrColor
import app.quiz.adapter.CheckCard
import app.quiz.adapter.CheckCardAdapter
import app.quiz.databinding.QuizEditBinding
import app.quiz.databinding.QuizListBinding
import app.quiz.result.item.FreeAnswerItem
import app.quiz.result.item.MultipleChoiceItem
import app.quiz.result.item.QuizItem
import com.syneren.russian.R

class QuizResultFragment : Fragment() {

    /**
     * Read lazily from the "item" argument on first use in onCreateView; a missing argument or one
     * that is not a QuizItem throws IllegalStateException.
     */
    private val item by lazy {
        (arguments?.getParcelable<QuizItem>("item") as? QuizItem)
                ?: throw IllegalStateException()
    }

    /**
     * The cast requires the host activity to be a BottomNavigationBarActivity, or a
     * ClassCastException is thrown.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as BottomNavigationBarActivity).onRetry()
        val padding = resources.getDimensionPixelSize(R.dimen.content_offset_large)
        // The local item shadows the property so each branch can smart-cast it to its subclass.
        val binding = when (val item = item) {
            is FreeAnswerItem -> {
                DataBindingUtil.inflate<QuizEditBinding>(inflater, R.layout.quiz_edit_layout, container, false)
                        .also {
                            val colorWrong = requireContext().getAttrColor(R.attr.colorError)
                            val colorRight = requireContext().getAttrColor(R.attr.colorSuccess)
                            it.instructionTextView.text = item.instruction
                            // contentTextView is only made visible here, so with a null
                            // explanation it keeps whatever visibility the layout gives it.
                            if (item.explanation != null) {
                                it.contentTextView.text = item.explanation?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
                                it.contentTextView.visibility = View.VISIBLE
                            }
                            it.editText.setText(item.answer)
                            // The field is disabled so the stored answer can be read but not
                            // edited.
                            it.editText.isEnabled = false
                            if (item.isCorrect) {
                                it.editText.setTextColor(colorRight)
                                it.rightAnswerTextView.visibility = View.GONE
                            } else {
                                it.editText.setTextColor(colorWrong)
                                // The right answer is put into a string resource and the result is
                                // parsed as compact HTML.
                                it.rightAnswerTextView.text = getString(R.string.quiz_edit_text_right_answer, item.rightAnswer).let {
                                    HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT)
                                }
                                it.rightAnswerTextView.visibility = View.VISIBLE
                            }
                        }
            }
            is MultipleChoiceItem -> {
                DataBindingUtil.inflate<QuizListBinding>(inflater, R.layout.quiz_check_layout, container, false)
                        .also {
                            it.instructionTextView.text = item.instruction
                            if (item.explanation != null) {
                                it.contentTextView.text = item.explanation?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
                                it.contentTextView.visibility = View.VISIBLE
                            }

                            val layoutOffset = resources.getDimensionPixelSize(R.dimen.layout_offset_medium)
                            // Both colors are set before the cards are added, so the first layout
                            // pass draws with them.
                            it.recyclerView.adapter = CheckCardAdapter(null).apply {
                                wrongColor = requireContext().getAttrColor(R.attr.colorError)
                                rightColor = requireContext().getAttrColor(R.attr.colorSuccess)
                            }.apply {
                                // Only an isRight of true gives RIGHT; every other value gives
                                // WRONG.
                                val answers = item.answers.map { CheckCard(
                                        it.value,
                                        it.isChecked,
                                        when (it.isRight) {
                                            true -> CheckCard.CheckIndicator.RIGHT
                                            else -> CheckCard.CheckIndicator.WRONG
                                        }
                                ) }
                                // The adapter's list is cleared and refilled in place, and the
                                // whole list is then signaled as changed.
                                items.clear()
                                items.addAll(answers)
                                notifyDataSetChanged()
                            }
                            it.recyclerView.layoutManager = LinearLayoutManager(context)
                            it.recyclerView.addItemDecoration(SpacingItemDecoration(layoutOffset))
                        }
            }
            else -> {
                throw IllegalStateException("QuizReportItem ${item::class.java.simpleName} is not implemented")
            }
        }
        // Only the top padding is set; the left, right and bottom padding become 0.
        binding.root.setPadding(0, padding, 0, 0)
        return binding.root
    }


}
