/*
 * Builds a fill-in-the-gaps exercise screen from a flow of word views and a toggle group of answer
 * buttons. onCreateView wires view-model observers: loadState clears the word views, itemsLive
 * fills the empty flow once, and holderLive re-renders one word by its index. answersLive rebuilds
 * the answer buttons, and viewState and verifiedLive drive the action button and the answers'
 * visibility. renderWord turns a WordItem into spanned text, putting a GapClickableSpan and a
 * state-coloured HintSpan on each gap character. The top padding and the character width are
 * measured once, then cached in fields and reused for later words.
 */
package app.fillgaps

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.core.binding.MessageBinding
import app.core.binding.RepeatBinding
import app.core.request.ExerciseRequest
import app.shared.binding.ExerciseBinding
import app.exercise.ui.BaseExerciseFragment
import app.exercise.ui.BaseResultViewModel
import app.fillgaps.model.AnswerItem
import app.fillgaps.model.GapState
import app.fillgaps.model.WordItem
import app.fillgaps.span.HintSpan
import app.ui.binding2.AbstractResultBinding
import com.syneren.russian.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FillGapsFragment : BaseExerciseFragment() {

    /**
     * Width of "Щ" in the word view's paint; null until the first word with gaps is rendered, then
     * reused for every HintSpan.
     */
    private var charWidth: Float? = null
    /**
     * Top padding measured from the first inflated word view and reused for all later ones, so
     * every word gets the same padding.
     */
    private var wordItemPadding: Int? = null

    private lateinit var binding: AbstractResultBinding

    /**
     * Read on first access; a missing or non-ExerciseRequest "request" argument throws, and that
     * access happens when the view model is first created.
     */
    private val request: ExerciseRequest by lazy {
        arguments?.getParcelable<ExerciseRequest>("request") as? ExerciseRequest
            ?: throw IllegalStateException("request cannot be null")
    }

    override val viewModel2: BaseResultViewModel get() = viewModel

    /**
     * The request is handed to the view model factory, so the arguments must already hold it when
     * viewModel is first touched.
     */
    private val fillGapsViewModel: FillGapsViewModel2 by viewModel { parametersOf(request) }

    val hintMargin by lazy { resources.getDimension(R.dimen.fill_gaps_hint_margin) }

    /**
     * viewModel2 and viewModel both resolve to this one instance.
     */
    override val viewModel: FillGapsViewModel2 get() = fillGapsViewModel

    override fun getBinding(): ExerciseBinding = binding.headerBinding
    override val messageBinding: MessageBinding get() = binding.documentParseErrorBinding
    override val repeatBinding: RepeatBinding get() = binding.emptyResponseBinding
    override val loadingView: View get() = binding.loadingProgressBar
    override val contentView: View get() = binding.contentLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fill_gaps_fragment, container, false)
        binding.item = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Emptying the flow here is what lets the next itemsLive emission rebuild the words,
        // because that observer only builds when the flow has no children.
        viewModel.loadState.observe(viewLifecycleOwner) {
            binding.flowLayout.removeAllViews()
        }

        // Later emissions are ignored while words are shown; single-word changes arrive through
        // holderLive instead.
        viewModel.itemsLive.observe(viewLifecycleOwner) { dataList ->
            if (binding.flowLayout.childCount == 0) {
                dataList.forEachIndexed { wordIndex, data ->
                    val wordView = inflater.inflate(
                        R.layout.fill_gaps_word_item,
                        binding.flowLayout,
                        false
                    ) as TextView

                    // Top padding leaves room for the hint drawn above a gap
                    val padding = wordItemPadding ?: run {
                        // Padding is the height of a glyph plus hintMargin twice, e.g. bounds 30
                        // px and margin 8 px give 46 px of room for the hint above a gap.
                        val textBounds = Rect()
                        wordView.paint.getTextBounds("Д", 0, 1, textBounds)
                        val gapHeight =
                            textBounds.height() + hintMargin.toInt() + hintMargin.toInt()
                        wordItemPadding = gapHeight
                        gapHeight
                    }

                    wordView.setPadding(
                        wordView.paddingLeft,
                        padding,
                        wordView.paddingRight,
                        wordView.paddingBottom
                    )

                    // Children are added in dataList order, so a word's index equals its child
                    // position, which holderLive relies on.
                    renderWord(wordView, wordIndex, data)
                    binding.flowLayout.addView(wordView)
                }
            }
        }

        // The event is consumed once, so re-observing after a view recreation does not render it
        // again.
        viewModel.holderLive.observe(viewLifecycleOwner) { wordItemEvent ->
            wordItemEvent.getContentIfNotHandled()?.let {
                // Assumes the flow is already built; itemIndex is used directly as the child
                // position.
                val wordView = binding.flowLayout.getChildAt(it.itemIndex) as TextView
                renderWord(wordView, it.itemIndex, it.item)
            }
        }

        // A null error text hides the view instead of showing empty text.
        viewModel.errorText.observe(viewLifecycleOwner) {
            if (it == null) {
                binding.sourceTextView.visibility = View.GONE
            } else {
                binding.sourceTextView.visibility = View.VISIBLE
                binding.sourceTextView.text = it
            }
        }

        viewModel.answersLive.observe(viewLifecycleOwner) { answerItems ->
            binding.toggleGroup.removeAllViews()
            // The listener is detached while buttons are rebuilt, so the check() of the
            // pre-selected answer below does not report a user choice; it is re-attached at the
            // end.
            binding.toggleGroup.removeOnButtonCheckedListener(checkedListener)
            Log.d(TAG, "toggleGroup removeOnButtonCheckedListener")
            answerItems.forEach { answerItem ->
                val answerView = inflater.inflate(
                    R.layout.fill_gaps_answer_item,
                    binding.toggleGroup,
                    false
                ) as MaterialButton
                // Symbol answers are shown as localized words; any other value is shown as is.
                answerView.text = when (answerItem.value) {
                    "-" -> getString(R.string.fill_gaps_hyphen)
                    "/" -> getString(R.string.fill_gaps_join)
                    "," -> getString(R.string.fill_gaps_comma)
                    " — " -> getString(R.string.fill_gaps_dash)
                    "×" -> getString(R.string.fill_gaps_nothing)
                    ":" -> getString(R.string.fill_gaps_colon)
                    "ъ" -> getString(R.string.fill_hard_sign)
                    "ь" -> getString(R.string.fill_soft_sign)
                    "\u2423" -> getString(R.string.fill_gaps_space)
                    else -> answerItem.value
                }
                binding.toggleGroup.addView(answerView)
                // check() takes the button id, so it runs only after the button has been added to
                // the group.
                if (answerItem.state == AnswerItem.AnswerState.SELECTED) {
                    binding.toggleGroup.check(answerView.id)
                }
            }
            Log.d(TAG, "toggleGroup addOnButtonCheckedListener")
            binding.toggleGroup.addOnButtonCheckedListener(checkedListener)
        }

        viewModel.verifiedLive.observe(viewLifecycleOwner) {
            // Answer buttons are hidden once the exercise has been verified.
            binding.toggleGroup.visibility = if (!it) View.VISIBLE else View.GONE
        }

        viewModel.viewState.observe(viewLifecycleOwner) {
            when (it) {
                // CONTINUE changes only the label and keeps whatever enabled state the button
                // already had.
                FillGapsEvent.CONTINUE -> binding.button.setText(R.string.exercise_continue)
                FillGapsEvent.VERIFY_DISABLED -> {
                    binding.button.setText(R.string.exercise_verify)
                    binding.button.isEnabled = false
                }
                FillGapsEvent.VERIFY_ENABLED -> {
                    binding.button.setText(R.string.exercise_verify)
                    binding.button.isEnabled = true
                }
            }
        }

        return binding.root
    }

    private fun renderWord(wordView: TextView, wordIndex: Int, item: WordItem) {
        if (item.hasGaps) {
            // Clickable spans only receive taps with LinkMovementMethod; a transparent highlight
            // hides the tap highlight.
            wordView.movementMethod = LinkMovementMethod.getInstance()
            wordView.highlightColor = Color.TRANSPARENT
            val spannableString = SpannableStringBuilder(item.value)
            item.gaps.forEachIndexed { gapIndex, gapItem ->
                val clickableSpan = GapClickableSpan(this, wordIndex, gapIndex)
                // A "*" gap is drawn with a transparent text colour while unselected or selected,
                // so it stays invisible until it is checked.
                val isCommaPlaceholder = gapItem.gapValue == "*"
                val charWidth = this.charWidth ?: wordView.paint.measureText("Щ").also { this.charWidth = it }
                // Gap colour follows the state: secondary when unselected, primary when selected,
                // success or error after checking.
                val hintSpan = when (gapItem.state) {
                    GapState.UNSELECTED -> {
                        HintSpan(
                            if (!isCommaPlaceholder) onBackgroundColor else Color.TRANSPARENT,
                            secondaryColor.value.toInt(),
                            0,
                            charWidth,

                            )
                    }
                    GapState.SELECTED -> HintSpan(
                        if (!isCommaPlaceholder) onBackgroundColor else Color.TRANSPARENT,
                        primaryColor.value.toInt(),
                        0,
                        charWidth
                    )
                    GapState.RIGHT_ANSWER -> HintSpan(
                        onBackgroundColor,
                        successColor,
                        0,
                        charWidth
                    )
                    // Only a wrong answer carries a Hint with the right answer, drawn hintMargin
                    // above the gap, which is why every word gets the extra top padding.
                    GapState.WRONG_ANSWER -> HintSpan(
                        onBackgroundColor,
                        errorColor,
                        0,
                        charWidth,
                        HintSpan.Hint(gapItem.rightAnswer, onBackgroundColor, hintMargin)
                    )
                }
                // Both spans are set on the single placeholder character before it is replaced;
                // their inclusive end lets them stretch over gapValue when it is put in its place.
                spannableString.setSpan(
                    clickableSpan,
                    gapItem.textIndex,
                    gapItem.textIndex + 1,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                spannableString.setSpan(
                    hintSpan,
                    gapItem.textIndex,
                    gapItem.textIndex + 1,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                spannableString.replace(
                    gapItem.textIndex,
                    gapItem.textIndex + 1,
                    gapItem.gapValue
                )
            }
            wordView.text = spannableString
        } else {
            wordView.text = item.value
        }
    }

    /**
     * One shared listener instance, so the remove call in the answersLive observer detaches the
     * same object that was added.
     */
    private val checkedListener = GapToggleListener(this)

    companion object {
        private const val TAG = "FillGapsFragment"
        private const val INITIAL_INDEX = 0
    }
}
