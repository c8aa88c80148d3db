/*
 * Loads a list of exercises from the repository and presents them one at a time through LiveData
 * pairs. Construction runs load, which fetches on the IO dispatcher and then, back in
 * viewModelScope, sets the view state, sets completion to the count times 100 and shows the quiz
 * at quizIndex. showCurrentQuiz chooses CHECK or EDIT mode by the exercise's concrete type and
 * resets the verify state and error count. onCleared drops both callbacks.
 */
package app.quiz.exercise

import android.text.Spanned
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.content.exercises.GapFillExercise
import app.content.exercises.InstructionExercise
import app.content.exercises.MultipleChoiceExercise
import app.core.request.ExerciseRequest
import app.data.repository.ContentRepository
import app.data.repository.error.RepositoryException
import app.data.repository.error.WrappedRepositoryException
import app.exercise.ui.BaseResultViewModel
import app.quiz.adapter.CheckCard
import app.quiz.model.QuizAnswer
import app.quiz.model.QuizMode
import app.quiz.model.QuizMode.CHECK
import app.quiz.model.QuizMode.EDIT
import app.quiz.model.VerifyState
import app.quiz.model.VerifyState.VERIFY_DISABLED
import app.quiz.result.item.QuizItem
import app.quiz.result2.QuizResult
import app.ui.base.ViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The callbacks are nullable so onCleared can drop them.
 */
class QuizViewModel(
    val request: ExerciseRequest,
    val repository: ContentRepository,
    private var onCancel: (() -> Unit)?,
    var onSelected: ((QuizResult) -> Unit)?
) : BaseResultViewModel() {

    /**
     * Reading this before load assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var quizzes: List<InstructionExercise>
    /**
     * Must stay below the quiz count, or showCurrentQuiz throws IndexOutOfBoundsException.
     */
    var quizIndex = 0
    private var currentTitle: String? = null
    @JvmField var errorCount = 0
    lateinit var editTextValue: String


    private val mode = MutableLiveData<QuizMode>()
    @JvmField val modeLive: LiveData<QuizMode> = mode

    private val questionText = MutableLiveData<String>()
    @JvmField val questionTextLive: LiveData<String> = questionText

    private val explanation = MutableLiveData<Spanned>()
    @JvmField val explanationLive: LiveData<Spanned> = explanation

    @JvmField val answers = MutableLiveData<List<CheckCard>>()
    @JvmField val answersLive: LiveData<List<CheckCard>> = answers

    val editState = MutableLiveData<QuizAnswer>()
    @JvmField val editStateLive: LiveData<QuizAnswer> = editState

    @JvmField val verifyState = MutableLiveData(VERIFY_DISABLED)
    @JvmField val verifyStateLive: LiveData<VerifyState> = verifyState

    val answeredQuizzes = ArrayList<QuizItem>()


    fun showCurrentQuiz() {
        val quiz = quizzes[quizIndex]

        // An exercise of neither type leaves mode, answers and editState as they were, while the
        // text fields below still change.
        if (quiz is MultipleChoiceExercise) {
            mode.value = CHECK
            // Each card starts unchecked with its indicator hidden.
            answers.value = quiz.answers.map { CheckCard(it.value, false, CheckCard.CheckIndicator.HIDE) }
        } else if (quiz is GapFillExercise) {
            mode.value = EDIT
            editState.value = QuizAnswer.SkippedAnswer.INSTANCE
        }

        questionText.value = quiz.instruction
        explanation.value = quiz.parsedContent.value
        verifyState.value = VERIFY_DISABLED
        errorCount = 0
    }

    override fun onCleared() {
        onCancel = null
        onSelected = null
    }

    override fun load() {
        viewModelScope.launch {
            mutableState.value = ViewState.Loading
            try {
                // The repository call runs off the main thread; the assignments after it run once
                // the coroutine resumes in viewModelScope.
                val collectedQuizzes = withContext(Dispatchers.IO) {
                    repository.getRuleTerms(request.exerciseId)
                }
                quizzes = collectedQuizzes
                mutableState.value = ViewState.Offline
                // e.g. five quizzes give 500, so each question fills 100 of the bar.
                mutableCompletion.value = (quizzes.size) * 100
                showCurrentQuiz()
            } catch (e: WrappedRepositoryException) {
                // Catch clauses are tried in order: a WrappedRepositoryException leads to Failure
                // after a 250 ms pause, any other RepositoryException shows its message, and other
                // exceptions are not caught here.
                delay(250)
                mutableState.value = ViewState.Failure
            } catch (e: RepositoryException) {
                mutableState.value = ViewState.Message(e.message)
            }
        }
    }


    /**
     * After onCleared this does nothing, because onCancel is null.
     */
    override fun close() {
        onCancel?.invoke()
    }

    /**
     * Property initializers run in textual order before this block, so every LiveData exists when
     * load starts.
     */
    init {
        load()
    }


}
