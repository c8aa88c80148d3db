/*
 * Loads one exercise bundle from ContentRepository and publishes its title, summary card,
 * exercises, product price and purchase error codes as LiveData. The init block registers a
 * purchase listener and then calls load; onCleared removes that listener. Each load stores
 * bundleDetail, lets updateOwnership set lock states and the price, and only then publishes the
 * exercises. bundleDetail is lateinit and set only by a successful load, so onPurchased,
 * updateOwnership and startPurchase must run after that. Before then, reading it throws
 * UninitializedPropertyAccessException.
 */
package app.bundle.detail

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.billing.purchase.PurchaseProvider
import app.core.Event
import app.core.ExerciseType
import app.core.request.BundleRequest
import app.core.request.ExerciseRequest.ExerciseBundleRequest
import app.data.repository.ContentRepository
import app.data.repository.error.RepositoryException
import app.data.repository.error.WrappedRepositoryException
import app.training.exercise.ExerciseBundleDetail
import app.training.exercise.ExerciseBundleDetail.Exercise
import app.ui.base.BaseViewModel
import app.ui.base.ViewState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BundleDetailViewModel(
    val request: BundleRequest,
    private val repository: ContentRepository,
    private val purchaseManager: PurchaseProvider,
    var purchaseCallback: ((ExerciseType, ExerciseBundleRequest) -> Unit)?)

    : BaseViewModel() {

    lateinit var bundleDetail: ExerciseBundleDetail

    private val _title = MutableLiveData<String>()
    private val _summary = MutableLiveData<CardHeader>()
    private val _exercises = MutableLiveData<List<Exercise>>()
    private val _purchasedSku = MutableLiveData<String?>()
    /**
     * Error codes are wrapped in Event so each one is delivered as a one-off occurrence.
     */
    private val _progress = MutableLiveData<Event<Int>>()

    val title: LiveData<String> get() = _title
    val summary: LiveData<CardHeader> get() = _summary
    val exercises: LiveData<List<Exercise>> get() = _exercises
    val purchasedSku: LiveData<String?> get() = _purchasedSku
    val progress: LiveData<Event<Int>> get() = _progress

    init {

        purchaseManager.setPurchaseUpdateListener(object :
            PurchaseProvider.PurchaseListener {
            override fun onPurchased(sku: String) {
                // Reacts only to this bundle's sku: unlocks every exercise, republishes the same
                // list and clears the price to null.
                if (bundleDetail.sku == sku) {
                    bundleDetail.exercises.forEach { it.isLocked = false }
                    _exercises.value = bundleDetail.exercises
                    _purchasedSku.value = null
                }
            }

            override fun onError(code: Int) {
                _progress.value = Event(code)
            }
        })

        load()
    }

    override fun onCleared() {
        // Detaches the listener so the provider stops calling into a cleared view model.
        purchaseManager.setPurchaseUpdateListener(null)

    }

    // Unlocks the exercises of a free or bought bundle, otherwise publishes the product price.
    private fun updateOwnership() {
        // No sku: everything unlocked, price null. Purchased sku: unlocked, price null.
        // Unpurchased with a known product: its price is published and the early return leaves the
        // locks as loaded. Unpurchased without product data: price null, locks unchanged.
        val sku = bundleDetail.sku
        if (sku != null) {
            if (purchaseManager.isPurchased(sku)) {
                bundleDetail.exercises.forEach { it.isLocked = false }
            } else {
                purchaseManager.getInAppProduct(sku)?.also {
                    _purchasedSku.value = it.price
                    return
                }
            }
        } else {
            bundleDetail.exercises.forEach { it.isLocked = false }
        }
        _purchasedSku.value = null
    }

    fun startPurchase(activity: Activity) {
        // Does nothing for a bundle without a sku.
        bundleDetail.sku?.also {
            purchaseManager.launchBillingFlow(activity, it)
        }
    }

    override fun load() {

        // Runs in viewModelScope, so onCleared cancels a load that is still running.
        viewModelScope.launch {

            mutableState.value =
                ViewState.Loading

            try {

                bundleDetail =
                        repository.getRuleTitle(request.bundleId)

                // Runs before the exercises are published, so observers receive the list with its
                // final lock states.
                updateOwnership()

                _title.value = bundleDetail.title

                _summary.value = CardHeader(
                    bundleDetail.title,
                    bundleDetail.averageScore,
                    bundleDetail.completionPercent
                )

                _exercises.value = bundleDetail.exercises

                // A successful load ends in ViewState.Offline.
                mutableState.value =
                    ViewState.Offline

            } catch (e: WrappedRepositoryException) {
                // WrappedRepositoryException is checked first: it waits 250 ms and then reports
                // Failure. Other RepositoryExceptions show their message.
                delay(250)
                mutableState.value = ViewState.Failure

            } catch (e: RepositoryException) {
                mutableState.value = ViewState.Message(e.message)

            }
        }
    }



}
