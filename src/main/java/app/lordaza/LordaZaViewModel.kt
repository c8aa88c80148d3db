package app.lordaza

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.Event
import app.core.Locales
import app.core.request.ExerciseRequest
import app.data.repository.ContentRepository
import app.data.repository.error.RepositoryException
import app.data.repository.error.WrappedRepositoryException
import app.exercise.ui.BaseResultViewModel
import app.quiz.answer.OptionState
import app.quiz.answer.OptionStyle
import app.quiz.media.Attachment
import app.quiz.media.Card
import app.quiz.progress.card.CardProgress
import app.quiz.progress.card.ReportCard
import app.ui.base.ViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.random.Random

/**
 * [ViewModel] implementation that represents the state of rule examples.
 *
 * @property request: The [ExerciseRequest] parameters used to load the cards.
 * @property repository: The [ContentRepository] to load the cards from.
 */
class LordaZaViewModel(
    val request: ExerciseRequest,
    val repository: ContentRepository,
    private var onFinished: (() -> Unit)?,
    var onResult: ((CardProgress) -> Unit)?
) : BaseResultViewModel() {
    /**
     * Set only once the repository returns, in init or load(); reading currentCard before that
     * throws. An empty list makes nextCard() fail on cards[0], and that error is not one of the
     * repository exceptions caught below.
     */
    lateinit var cards: List<Card>
    @JvmField var cardIndex = 0

    val wrongCards: MutableList<ReportCard> = ArrayList()

    // Whether the shown option is the correct one, and the attachment shown next to it
    private var isCorrect = false
    private var alternative: Attachment? = null

    /* View state values and their getters */
    private val promptSpan = MutableLiveData<Spanned>()
    @JvmField val promptSpanLive: LiveData<Spanned> = promptSpan

    private val answerText = MutableLiveData<CharSequence?>()
    @JvmField val answerTextLive: LiveData<CharSequence?> = answerText

    private val resultEvent = MutableLiveData<OptionState>()
    @JvmField val resultEventLive: LiveData<OptionState> = resultEvent

    private val optionsState = MutableLiveData<OptionStyle>()
    @JvmField val optionsStateLive: LiveData<OptionStyle> = optionsState

    private val submitState = MutableLiveData<OptionStyle>()
    @JvmField val submitStateLive: LiveData<OptionStyle> = submitState

    private val resultVisible = MutableLiveData(false)
    @JvmField val resultVisibleLive: LiveData<Boolean> = resultVisible
    /* ---------------------------------- */

    init {
        viewModelScope.launch {
            mutableState.value = ViewState.Loading
            try {
                cards = withContext(Dispatchers.IO) {
                    repository.getRuleExamples(
                        request.exerciseId
                    )
                }
                mutableState.value = ViewState.Offline
                // Completion uses the same ×100 scale as the result, so 5 cards give 500.
                mutableCompletion.value = cards.size * 100
                nextCard()
            } catch (exception: WrappedRepositoryException) {
                // short pause before the failure state is shown
                delay(250)
                mutableState.value = ViewState.Failure
            } catch (exception: RepositoryException) {
                mutableState.value = ViewState.Message(exception.message)
            }
        }
    }

    /**
     * A helper function that makes a report on the question asked.
     * Should be called after the user click an answer button.
     */
    fun buildWrongCard() = ReportCard(
        currentCard.id,
        currentCard.sectionId,
        currentCard.chapterId,
        currentCard.ruleId,
        currentCard.paragraphId,
        currentCard.correctOption,
        alternative,
        currentCard.explanationHtml,
        currentCard.explanationReference
    )

    /**
     * Processes the user's rejection of the shown option. The result is updated; if the shown option was
     * incorrect a report card is added to the wrong cards list and the correct option is shown. Finally, the
     * state is updated and the result is made visible.
     */
    fun rejectAnswer() {
        // Same ×100 scale as completion: at index 2 this is 200.
        mutableResult.value = cardIndex * 100
        if (isCorrect) {
            // the shown option was correct
            submitState.value = OptionStyle.RIGHT_ANSWER
        } else {
            // mark answer to the card as incorrect
            val reportCard = buildWrongCard()

            // update wrong answers and result
            wrongCards.add(reportCard)

            // give feedback that the answer is not correct
            submitState.value = OptionStyle.WRONG_ANSWER

            // show correct option
            resultEvent.value = OptionState.CorrectOption(currentCard.correctOption.lowercase(Locales.RUSSIAN))
            answerText.value = currentCard.explanation.value
        }
        // Options are locked so the same card cannot be answered twice.
        optionsState.value = OptionStyle.DEFAULT_NOT_CLICKABLE
        // Rejecting awards the medal when the shown option was correct; confirmAnswer passes the
        // opposite.
        mutableMedal.value = Event(isCorrect)
        resultVisible.value = true
    }

    /**
     * Shows the current card and resets the answer state.
     * Randomly selects whether the correct or incorrect option is used and formats the card's text with bold styling.
     */
    fun nextCard() {
        // randomly show the correct or the incorrect option
        isCorrect = Random.nextBoolean()

        // Holds whichever option is shown, which may be the incorrect one.
        val correctValue = if (isCorrect) {
            currentCard.correctOption
        } else {
            currentCard.incorrectOption
        }

        // pick an optional attachment to combine with the option
        alternative = currentCard.attachments.randomOrNull()
        // randomOrNull gives null when the card has no attachments, so the plain bold option is
        // shown.
        if (alternative == null) {
            val span = SpannableString(correctValue)
            val boldStyle = StyleSpan(Typeface.BOLD)
            // With no attachment, the whole text is bold.
            span.setSpan(boldStyle, 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            promptSpan.value = span
        } else if (alternative!!.isPrefix) {
            // The attachment comes first, so the option is lowercased to continue the phrase.
            val span = SpannableString("${alternative!!.value} ${correctValue.lowercase(Locales.RUSSIAN)}")
            val boldStyle = StyleSpan(Typeface.BOLD)
            // Bold starts after the attachment and one space: a 4-character value puts the start
            // at index 5. alternative is a var property, so it is not smart-cast and needs !!.
            span.setSpan(boldStyle, alternative!!.value.length+1, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            promptSpan.value = span
        } else {
            val span = SpannableString("$correctValue ${alternative!!.value}")
            val boldStyle = StyleSpan(Typeface.BOLD)
            // Bold covers only the option, not the attachment that follows it.
            span.setSpan(boldStyle, 0, correctValue.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            promptSpan.value = span
        }

        // reset submission
        optionsState.value = OptionStyle.DEFAULT_CLICKABLE
        submitState.value = OptionStyle.DEFAULT_CLICKABLE
        // Clears the previous card's feedback before the new prompt is answered.
        resultEvent.value = OptionState.Skipped.INSTANCE
        answerText.value = null
        resultVisible.value = false
    }

    /**
     * Processes the user's confirmation of the shown option.
     */
    fun confirmAnswer() {
        mutableResult.value = cardIndex * 100
        // Confirming adds a report card when the shown option was correct.
        if (isCorrect) {
            // mark wrong answer to the card
            val reportCard = buildWrongCard()

            // update wrong answers and result
            wrongCards.add(reportCard)

            // give feedback that the answer is not correct
            optionsState.value = OptionStyle.WRONG_ANSWER

            resultEvent.value = OptionState.Unanswered.INSTANCE
        } else {
            // the shown option was incorrect
            optionsState.value = OptionStyle.RIGHT_ANSWER
            resultEvent.value = OptionState.CorrectOption(currentCard.correctOption.lowercase(Locales.RUSSIAN))
        }
        // Submit is locked so the card cannot be confirmed again.
        submitState.value = OptionStyle.DEFAULT_NOT_CLICKABLE
        // Unlike rejectAnswer, the explanation is shown in both branches.
        answerText.value = currentCard.explanation.value
        mutableMedal.value = Event(!isCorrect)
        resultVisible.value = true
    }

    /**
     * Dropping the callbacks releases the caller's references; close() does nothing after this.
     */
    override fun onCleared() {
        // free callbacks
        onResult = null
        onFinished = null
    }

    /**
     * Repeats the loading done in init, including its error handling.
     */
    override fun load() {
        viewModelScope.launch {
            mutableState.value = ViewState.Loading
            try {
                cards = withContext(Dispatchers.IO) {
                    repository.getRuleExamples(
                        request.exerciseId
                    )
                }
                mutableState.value = ViewState.Offline
                mutableCompletion.value = cards.size * 100
                nextCard()
            } catch (exception: WrappedRepositoryException) {
                // short pause before the failure state is shown
                delay(250)
                mutableState.value = ViewState.Failure
            } catch (exception: RepositoryException) {
                mutableState.value = ViewState.Message(exception.message)
            }
        }
    }

    override fun close() {
        // Does nothing when the callback is null, as it is after onCleared().
        onFinished?.apply { invoke() }
    }

    /**
     * Throws if cards has not been loaded yet or cardIndex is out of range.
     */
    val currentCard
        get() = cards[cardIndex]
}
