/*
 * Loads one rule's detail from the content repository as soon as the view model is built, and
 * publishes it through three LiveData streams: title, header and exercise list. The load runs in
 * viewModelScope, fetching on the IO dispatcher and setting values back on the launching context.
 * It sets a loading state first and one final state for each outcome. The three callbacks are
 * nullable fields and are set to null in onCleared.
 */
package app.ruledetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.content.progress.RuleDetail
import app.core.ExerciseType
import app.core.request.ExerciseRequest
import app.core.request.RuleContentRequest
import app.core.request.RuleDetailRequest
import app.data.repository.ContentRepository
import app.data.repository.error.RepositoryException
import app.data.repository.error.WrappedRepositoryException
import app.ruledetail.header.RuleDetailHeader
import app.ui.base.BaseViewModel
import app.ui.base.ViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** View model that loads a rule description from the repository */
class RuleDetailViewModel(
    request: RuleDetailRequest,
    val repository: ContentRepository,
    var onSubmit: ((ExerciseType, ExerciseRequest) -> Unit)?,
    var onRuleSelected: ((RuleContentRequest) -> Unit)?,
    var onDismiss: (() -> Unit)?,
) : BaseViewModel() {

    /**
     * Assigned only after a successful fetch, so reading it before then or after a failed load
     * throws UninitializedPropertyAccessException.
     */
    lateinit var ruleDetail: RuleDetail

    private val mutableTitle = MutableLiveData<String>()

    val title: LiveData<String> = mutableTitle

    private val mutableState2 = MutableLiveData<RuleDetailHeader>()

    @JvmField val header: LiveData<RuleDetailHeader> = mutableState2

    private val mutableExamples = MutableLiveData<List<RuleDetail.Exercise>>()

    val examples: LiveData<List<RuleDetail.Exercise>> = mutableExamples

    @JvmField val category = request.sectionId

    @JvmField val language = request.chapterId

    @JvmField val level = request.ruleId

    init {
        load()
    }

    /**
     * Nulling the callbacks means the view model no longer holds whatever they capture once it is
     * cleared.
     */
    override fun onCleared() {
        onRuleSelected = null
        onSubmit = null
        onDismiss = null
    }

    override fun load() {
        viewModelScope.launch {
            mutableState.value = ViewState.Loading
            try {
                ruleDetail = withContext(Dispatchers.IO) {
                    repository.getRuleDescription(
                        category,
                        language,
                        level
                    )
                }
                mutableTitle.value = ruleDetail.title

                mutableState2.value = RuleDetailHeader(
                    ruleDetail.title,
                    ruleDetail.averageScore,
                    ruleDetail.completionPercent,
                    ruleDetail.color
                )

                mutableExamples.value = ruleDetail.exercises
                mutableState.value = ViewState.Offline
            } catch (e: WrappedRepositoryException) {
                // A wrapped error shows Failure after a 250 ms pause, while other repository
                // errors show their message instead.
                delay(250)
                mutableState.value = ViewState.Failure
            } catch (e: RepositoryException) {
                mutableState.value = ViewState.Message(e.message)
            }
        }
    }
}
