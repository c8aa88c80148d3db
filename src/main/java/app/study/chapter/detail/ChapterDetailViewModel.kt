/*
 * Loads one chapter's details from the repository and publishes the title, a progress summary and
 * the rule list as LiveData. load runs at construction and again on refresh, and each run drives
 * the shared ViewState from Loading to a success or failure state. The repository call runs on the
 * IO dispatcher, and all LiveData values are set back on the main thread.
 */
package app.study.chapter.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.content.progress.ChapterDetail
import app.core.request.ChapterDetailRequest
import app.core.request.RuleDetailRequest
import app.data.repository.ContentRepository
import app.data.repository.error.RepositoryException
import app.data.repository.error.WrappedRepositoryException
import app.rules.model.RuleSummary
import app.ui.base.BaseViewModel
import app.ui.base.ViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChapterDetailViewModel(

    val request: ChapterDetailRequest,
    private val repository: ContentRepository,
    var onItemClick: ((RuleDetailRequest) -> Unit)?

) : BaseViewModel() {

    private val title = MutableLiveData<String>()
    private val uiState = MutableLiveData<RuleSummary>()
    private val items = MutableLiveData<List<ChapterDetail.Rule>>()

    /**
     * Set only by a successful load; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var detail: ChapterDetail

    val titleLive: LiveData<String>
        get() = title
    @JvmField val uiStateLive: LiveData<RuleSummary> =
        uiState
    val itemsLive: LiveData<List<ChapterDetail.Rule>>
        get() = items

    init {
        load()
    }

    override fun onCleared() {
        // Releases the click callback so the cleared view model holds no reference to it.
        onItemClick = null
    }

    override fun load() {
        viewModelScope.launch {
            mutableState.value = ViewState.Loading
            try {
                detail = withContext(Dispatchers.IO) {
                    repository.getSolidAnswer(request.sectionId, request.chapterId)
                }
                title.value = detail.title
                uiState.value = RuleSummary(
                    detail.title,
                    detail.progress,
                    detail.maxProgress,
                    detail.averageScore
                )
                items.value = detail.rules
                // Offline is set only after title, summary and items have all been published.
                mutableState.value = ViewState.Offline
            } catch (e: WrappedRepositoryException) {
                // Short pause before reporting the failure
                delay(250)
                // This clause is checked first, so this exception gets Failure even when it is
                // also a RepositoryException.
                mutableState.value = ViewState.Failure
            } catch (e: RepositoryException) {
                // Any other repository error is shown with its own message.
                mutableState.value = ViewState.Message(e.message)
            }
        }
    }
}
