/*
 * Drives a fill-in-the-gaps exercise over a list of sentences loaded from the repository,
 * delegating per-sentence gap handling to an inner FillGapsViewModel. The action button follows
 * viewState: it verifies the current sentence when verifying is enabled, and continues once
 * verification is done. Each verification grades every gap, republishes the items, sets the medal
 * and result, and appends one ReportSentence. After the last sentence, the collected reports go to
 * the repository, and the returned progress is passed to resultCallback.
 */
package app.fillgaps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.content.gaps.Sentence
import app.core.Event
import app.core.request.ExerciseRequest
import app.data.repository.ContentRepository
import app.data.repository.error.RepositoryException
import app.data.repository.error.WrappedRepositoryException
import app.exercise.ui.BaseResultViewModel
import app.fillgaps.model.GapState
import app.fillgaps.model.WordItemUpdate
import app.quiz.progress.sentence.ReportSentence
import app.quiz.progress.sentence.SentenceProgress
import app.ui.base.ViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FillGapsViewModel2(
    private val request: ExerciseRequest,
    private val repository: ContentRepository,
    private var cancelAction: (() -> Unit)?,
    private var resultCallback: ((SentenceProgress) -> Unit)?

) : BaseResultViewModel() {

    /**
     * Assigned only by load(), so anything that reads it before loading succeeds throws because it
     * is uninitialized.
     */
    private lateinit var sentences: List<Sentence>
    private var currentIndex: Int = 0
    /**
     * Set on the first continue past the last sentence, so repeated taps launch only one
     * submission.
     */
    private var finishing = false
    private val reports = mutableListOf<ReportSentence>()

    @JvmField val fillGaps = FillGapsViewModel()

    /**
     * These aliases re-expose the inner model's LiveData under the names the screen binds to.
     */
    val loadState = fillGaps.update
    val errorText = fillGaps.hint

    fun actionClick() {
        when (viewState.value) {
            FillGapsEvent.VERIFY_ENABLED -> verify()
            FillGapsEvent.CONTINUE -> {
                // With three sentences, indices 0 and 1 advance, and the continue at index 2
                // submits the reports instead.
                if (currentIndex < sentences.size - 1) {
                    currentIndex++
                    fillGaps.loadSentence(currentSentence())
                } else if (!finishing) {
                    finishing = true
                    // send the collected reports and hand the result back
                    viewModelScope.launch {
                        val progress = withContext(Dispatchers.IO) {
                            repository.loadParagraphs(request, reports)
                        }
                        // This callback is null after onCleared, so no result is delivered once
                        // the ViewModel is cleared.
                        resultCallback?.invoke(progress)
                    }
                }
            }
            else -> Unit
        }
    }

    val itemsLive = fillGaps.items
    val holderLive = fillGaps.selection
    val answersLive = fillGaps.gapAnswers
    val verifiedLive = fillGaps.isVerified

    private fun verify() {
        if (fillGaps.isFilled.value != true) {
            throw IllegalStateException("Verification can be called only when all gaps are filled")
        } else {
            // Incremented for every holder, including those without gaps, so each update's
            // position matches that holder's index in the mapped items list.
            var position = 0
            fillGaps.itemHolders.forEach { itemHolder ->
                if (itemHolder.hasGaps) {
                    itemHolder.gapHolders.forEach { gapHolder ->
                        gapHolder.state = if (gapHolder.isCorrect()) {
                            GapState.RIGHT_ANSWER
                        } else {
                            GapState.WRONG_ANSWER
                        }
                    }
                    val update = WordItemUpdate(
                        position,
                        itemHolder.toItemData()
                    )
                    fillGaps.mutableSelection.value = Event(update)
                }
                position++
            }

            // map items
            fillGaps.mutableItems.value = fillGaps.itemHolders.map { it.toItemData() }
            fillGaps.mutableIsVerified.value = true

            // generate report
            if (fillGaps.isVerified.value != true) {
                throw IllegalStateException("ReportSentence can be created only after verification")
            }
            // Gap holders are flattened in item order and paired by index with sentence.gaps, so
            // both must list gaps in the same order; holders [none, 2 gaps, 1 gap] give indices 0
            // to 2 for three sentence gaps.
            val gaps = fillGaps.itemHolders.flatMap { itemHolder -> itemHolder.gapHolders }
            val sentence = fillGaps.sentence
            val report = ReportSentence(
                sentence.text,
                sentence.gaps.mapIndexed { index, gap ->
                    val gapHolder = gaps[index]
                    // Every gap must have a selected answer here, which holds when the isFilled
                    // check above passed.
                    val answer = gapHolder.getSelectedText()
                        ?: throw IllegalStateException("Selected answer is null")
                    ReportSentence.ReportGap(
                        gap.sectionId,
                        gap.chapterId,
                        gap.ruleId,
                        gap.paragraphId,
                        answer,
                        gapHolder.getAnswer(),
                        gap.explanationHtml,
                        gap.explanationReference
                    )
                },
                sentence.source
            )
            // The medal is true only when every gap in the sentence is answered correctly.
            if (report.gaps.size == report.countCorrectGaps()) {
                mutableMedal.value = Event(true)
            } else {
                mutableMedal.value = Event(false)
            }
            mutableResult.value = currentIndex * 100
            // One report is added per verified sentence; these are what the final submission
            // sends.
            reports.add(report)
        }
    }

    val viewState = MediatorLiveData<FillGapsEvent>().apply {
        addSource(fillGaps.isFilled, FilledObserver(this))
        addSource(fillGaps.isVerified, VerifiedObserver(this))
    }

    private fun filledChanged(isFilled: Boolean?) {
        // A filled sentence enables verifying unless the state is already VERIFY_DISABLED.
        if (isFilled == true && viewState.value != FillGapsEvent.VERIFY_DISABLED) {
            viewState.value = FillGapsEvent.VERIFY_ENABLED
        }
    }

    private fun verifiedChanged(isVerified: Boolean?) {
        if (isVerified == true) {
            viewState.value = FillGapsEvent.CONTINUE
        }
    }

    fun viewState(): LiveData<FillGapsEvent> = viewState

    /**
     * Loading starts as soon as the ViewModel is constructed, and it runs after the property
     * initializers above it, so viewState already exists.
     */
    init {
        load()
    }

    override fun onCleared() {
        cancelAction = null
        resultCallback = null
    }

    override fun load() {
        viewModelScope.launch {
            mutableState.value = ViewState.Loading
            try {
                sentences = withContext(Dispatchers.IO) {
                    repository.getRuleSections(request.exerciseId)
                }
                mutableState.value = ViewState.Offline
                // Completion is 100 per sentence, so five sentences give 500.
                mutableCompletion.value = sentences.size * 100
                // The first sentence is shown only after sentences is assigned, because
                // currentSentence() reads it.
                fillGaps.loadSentence(currentSentence())
            } catch (wrapped: WrappedRepositoryException) {
                // Wrapped repository errors wait 250 ms before showing Failure, while other
                // repository errors show their message.
                delay(250)
                mutableState.value = ViewState.Failure
            } catch (ex: RepositoryException) {
                mutableState.value = ViewState.Message(ex.message)
            }
        }
    }

    override fun close() {
        cancelAction?.invoke()
    }

    /**
     * Reads the lateinit list, so it must not be called before load() succeeds.
     */
    private fun currentSentence(): Sentence = sentences[currentIndex]

}
