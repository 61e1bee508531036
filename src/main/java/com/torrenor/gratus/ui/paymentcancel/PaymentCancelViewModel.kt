/*
 * Cancels a payment as soon as the view model is created, by passing the request's query string to
 * the member repository off the main thread. The outcome is published through three LiveData
 * streams: a loading flag, a one-shot error message and a one-shot cancelled signal. Calling
 * refresh again repeats the same call.
 */
package com.torrenor.gratus.ui.paymentcancel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.api.MemberRepository
import com.torrenor.gratus.core.exception.NetworkException
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.extensions.filterApiError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaymentCancelViewModel(
    private val request: PaymentCancelFragment.Request?,
    private val memberRepository: MemberRepository,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Uses the message of a NetworkException cause when one is present, and otherwise the
     * throwable's own message. If neither has text, no event is sent.
     */
    private suspend fun sendErrorMessage(exception: Throwable) {
        val errorMessage = if (exception.cause is NetworkException) (exception.cause as NetworkException).errorMessage else exception.message
        if (errorMessage != null) {
            _errorMessage.sendEvent(errorMessage)
        }
    }

    private val _loading = MutableLiveData<Boolean>()
    private val _errorMessage = MutableLiveData<Event<String>>()
    private val _cancelled = MutableLiveData<Event<Unit>>()

    /**
     * Must stay below the LiveData fields, because Kotlin runs initializers in declaration order
     * and refresh writes to them.
     */
    init {
        refresh()
    }

    val cancelled: LiveData<Event<Unit>>
        get() = _cancelled

    val errorMessage: LiveData<Event<String>>
        get() = _errorMessage

    val isLoading: LiveData<Boolean>
        get() = _loading

    fun refresh() {
        viewModelScope.launch {
            _loading.value = true
            try {
                withContext(Dispatchers.IO) {
                    // blockingFirst waits on the IO thread for the first emission, and any error
                    // surfaces as a thrown exception. A null request sends a null query string.
                    memberRepository.saveInvoiceForCancelPayment(null, null, request?.queryString).filterApiError().blockingFirst()
                }
                _cancelled.sendEvent()
            } catch (e: Throwable) {
                sendErrorMessage(e)
            }

            // Runs after both success and failure, so the loading flag is always cleared.
            _loading.value = false
        }
    }
}
