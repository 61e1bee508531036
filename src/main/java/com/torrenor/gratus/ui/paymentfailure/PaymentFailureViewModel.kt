/*
 * Polls the purchase repository for a cart tied to the failed payment's invoice and reports the
 * result through LiveData. getShoppingCartExisting keeps the loading flag true while it polls,
 * then sends either a ShoppingCartInfo event or a failure event.
 */
package com.torrenor.gratus.ui.paymentfailure

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.extensions.filterApiError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaymentFailureViewModel(
    private val purchaseRepository: PurchaseRepository,
    private val request: PaymentFailureFragment.Request?,
    application: Application
) : AndroidViewModel(application) {

    data class ShoppingCartInfo(val shoppingCartGuid: String, val shoppingCartTypeId: Int, val shoppingCartDeepLink: String)

    /**
     * With a null request or a missing count this is 0, so getShoppingCartExisting sends the
     * failure event at once and never calls the repository.
     */
    private val rollbackCartCount: Int = request?.countRollbackCartPage ?: 0

    private val loading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = loading

    private val shoppingCart = MutableLiveData<Event<ShoppingCartInfo>>()
    val shoppingCartGuid: LiveData<Event<ShoppingCartInfo>>
        get() = shoppingCart

    private val reloadFailed = MutableLiveData<Event<Unit>>()
    val failReload: LiveData<Event<Unit>>
        get() = reloadFailed

    fun getShoppingCartExisting() {
        viewModelScope.launch {
            loading.value = true

            runCatching {

                if (rollbackCartCount > 0) {
                    // Polls for an existing cart every two seconds, stopping once one is found
                    val job: Job = launch {
                        repeat(rollbackCartCount) {
                            // The wait comes before each call, so the first check happens two
                            // seconds in; a count of 3 polls for about six seconds plus request
                            // time.
                            delay(2000L)
                            val result = withContext(Dispatchers.IO) {
                                // blockingFirst holds the thread until the first emission, which
                                // is why the call runs on Dispatchers.IO.
                                purchaseRepository.getShoppingCartExisting(request?.invoiceNumber ?: "").filterApiError().blockingFirst()
                            }
                            result?.responseResult?.result?.also { getShoppingCartResult ->
                                getShoppingCartResult.shoppingCartGuid?.let {
                                    sendEvent(shoppingCart, ShoppingCartInfo(it, getShoppingCartResult.shoppingCartTypeId ?: -1, getShoppingCartResult.shoppingCartDeepLink ?: ""))
                                    // This cancels the inner job, so polling stops at the next
                                    // delay; the rest of this iteration, including the check
                                    // below, still runs.
                                    cancel()
                                }
                            }
                            // it starts at 0, so this holds on the last attempt only; with a count
                            // of 3 it fires when it is 2.
                            if (it >= rollbackCartCount - 1) {
                                reloadFailed.sendEvent()
                            }
                        }
                    }
                    // Joining keeps loading true until polling ends, either by cancellation or by
                    // running out of attempts.
                    job.join()
                } else {
                    reloadFailed.sendEvent()
                }
            }
                .onSuccess { loading.value = false }
                .onFailure { loading.value = false }
        }
    }
}
