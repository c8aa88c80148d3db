/*
 * Loads one module's content from ContentRepository and exposes it as title, header and bundle
 * LiveData alongside the inherited view state. Loading starts in init and repeats on each load()
 * call; callback serves the fragment's bundle taps and is dropped in onCleared.
 */
package app.training.summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.request.BundleRequest
import app.data.repository.ContentRepository
import app.data.repository.error.RepositoryException
import app.data.repository.error.WrappedRepositoryException
import app.training.TrainingModuleDetail
import app.ui.base.BaseViewModel
import app.ui.base.ViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ModuleDetailViewModel(
  val moduleId: String,
  private val repository: ContentRepository,
  var callback: ((BundleRequest) -> Unit)?
) : BaseViewModel() {

  private val mutableTitle: MutableLiveData<String> = MutableLiveData()
  val title: LiveData<String> = mutableTitle

  private val mutableDetail: MutableLiveData<CardHeader> = MutableLiveData()
  val detail: LiveData<CardHeader> = mutableDetail

  private val mutableItems: MutableLiveData<List<TrainingModuleDetail.Bundle>> =
      MutableLiveData()

  val items: LiveData<List<TrainingModuleDetail.Bundle>> = mutableItems

  init {
    load()
  }

  override fun onCleared() {
    // With the reference cleared, later bundle taps invoke nothing.
    callback = null
  }

  override fun load() {
    // Runs on viewModelScope, so only the repository call moves to the IO dispatcher and all
    // LiveData values are set back on the main thread.
    viewModelScope.launch {
      mutableState.value = ViewState.Loading

      try {
        val model = withContext(Dispatchers.IO) {
          repository.getRuleInfo(moduleId)
        }

        mutableTitle.value = model.title
        mutableDetail.value = CardHeader(
            model.title,
            model.subtitle,
            model.averageScore,
            model.progressPercent
        )
        mutableItems.value = model.bundles
        mutableState.value = ViewState.Offline
      } catch (e: WrappedRepositoryException) {
        // Catch clauses are tried in order, so a WrappedRepositoryException ends in Failure after
        // a 250 ms pause even if it is also a RepositoryException.
        delay(250)
        mutableState.value = ViewState.Failure
      } catch (e: RepositoryException) {
        mutableState.value = ViewState.Message(e.message)
      }
    }
  }
}
