/*
 * Loads one section from the repository and publishes its title, a header summary and its chapters
 * as LiveData, reporting progress through the inherited mutableState. load runs on viewModelScope
 * and first runs from init. onCleared drops the navigation callback.
 */
package app.study.section.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.content.progress.SectionDetail
import app.ui.base.BaseViewModel
import app.ui.base.ViewState
import app.core.request.ChapterDetailRequest
import app.data.repository.ContentRepository
import app.data.repository.error.RepositoryException
import app.data.repository.error.WrappedRepositoryException
import app.study.chapters.model.SectionHeader as ChapterSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SectionDetailViewModel(val sectionId: String, private val repository: ContentRepository, var navigationCallback: ((ChapterDetailRequest)->Unit)?) : BaseViewModel() {

    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title

    private val _header = MutableLiveData<ChapterSummary>()
    @JvmField val header: LiveData<ChapterSummary> = _header

    private val _items = MutableLiveData<List<SectionDetail.Chapter>>()
    val items: LiveData<List<SectionDetail.Chapter>> = _items

    /**
     * This is assigned only when a fetch succeeds; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sectionDetail: SectionDetail

    init {
        load()
    }

    override fun load() {
        viewModelScope.launch {
            mutableState.value = ViewState.Loading
            try {
                // Only the repository call moves to Dispatchers.IO. The LiveData writes below run
                // back on the launching main dispatcher, so direct value assignment is allowed.
                sectionDetail = withContext(Dispatchers.IO) { repository.getRuleExample(sectionId) }
                _title.value = sectionDetail.title
                _header.value = ChapterSummary(sectionDetail.title, sectionDetail.subtitle, sectionDetail.progress, sectionDetail.maxProgress, sectionDetail.averageScore)
                _items.value = sectionDetail.chapters
                // The state changes only after all three LiveData values are set, so observers get
                // the data before Loading ends.
                mutableState.value = ViewState.Offline
            } catch (exception: WrappedRepositoryException) {
                // Short pause before switching to the failure state
                delay(250L)
                mutableState.value = ViewState.Failure
            } catch (exception: RepositoryException) {
                // Any other RepositoryException becomes a message state carrying the exception's
                // own text.
                mutableState.value = ViewState.Message(exception.message)
            }
        }
    }

    override fun onCleared() {
        // A null callback means chapter taps do nothing, because the fragment invokes it with a
        // safe call.
        navigationCallback = null
    }
}
