/*
 * Loads sections from the repository as soon as the view model is created, publishes the
 * non-private ones as list items for the screen, and reports loading, success and errors through
 * the view state inherited from BaseViewModel.
 */
package app.norbevel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.content.progress.Section
import app.data.repository.ContentRepository
import app.data.repository.error.DocumentParseException
import app.data.repository.error.EmptyResponseException
import app.sections.model.SectionItem
import app.ui.base.BaseViewModel
import app.ui.base.ViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NorbeVelViewModel(
    val repository: ContentRepository,
    var onTitleChanged: ((String) -> Unit)?
) : BaseViewModel() {

    /**
     * Assigned only after getSections returns, so reading it before the first successful load
     * throws UninitializedPropertyAccessException.
     */
    lateinit var sections: List<Section>

    val sectionItems = MutableLiveData<List<SectionItem>>()

    init {
        load()
    }

    override fun onCleared() {
    }

    override fun load() {
        viewModelScope.launch {
            mutableState.value = ViewState.Loading
            try {
                // The repository call runs on the IO dispatcher, and the LiveData writes that
                // follow happen back on the launching coroutine's context.
                sections = withContext(Dispatchers.IO) { repository.getSections() }
                // Private sections are dropped and each remaining one keeps its title, subtitle
                // and progress plus a fixed 0, so 3 sections with 1 private give 2 items.
                sectionItems.value = sections
                    .filter { section -> !section.isPrivate }
                    .map { section -> SectionItem(section.title, section.subtitle, section.progress, 0) }
                mutableState.value = ViewState.Offline
            } catch (e: EmptyResponseException) {
                // short pause before switching to the empty state
                delay(250L)
                // Parse errors instead carry their message in ViewState.Message, and any other
                // exception is not caught here.
                mutableState.value = ViewState.Failure
            } catch (e: DocumentParseException) {
                mutableState.value = ViewState.Message(e.message)
            }
        }
    }
}
