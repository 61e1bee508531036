/*
 * Fetches the member's QR code once, when the view model is created, and exposes it as read-only
 * LiveData along with loading and one-shot error streams. The fetch runs in viewModelScope. It
 * sets loading, blocks on the repository's API-error-filtered Rx stream on the IO dispatcher, then
 * posts the result or an error message back on the main thread.
 */
package com.torrenor.gratus.page.myaccount.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.extensions.filterApiError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

@FragmentScope
class MyQRCodeFragmentViewModel @Inject constructor(
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val commonRepository: CommonRepository,
    application: Application
) : AndroidViewModel(application) {

    private val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Errors are wrapped in Event so that each message is handled once, even after the observer
     * resubscribes.
     */
    private val errorMessageLiveData = MutableLiveData<Event<String>>()

    val errorMessage: LiveData<Event<String>>
        get() = errorMessageLiveData

    private val qrCodeLiveData = MutableLiveData<String>()

    val qrCode: LiveData<String>
        get() = qrCodeLiveData

    val isLoading: LiveData<Boolean>
        get() = loadingLiveData


    init {
        // The fetch starts on construction, and no public method refetches, so the code is
        // requested only once per view model.
        fetchQrCode()
    }

    private fun fetchQrCode() {
        viewModelScope.launch {
            loadingLiveData.value = true
            // runCatching catches any throwable from the blocking call, including errors raised by
            // filterApiError.
            runCatching {
                val response = withContext(Dispatchers.IO) {
                    commonRepository
                            .getMemberForQrCode()
                            .filterApiError()
                            .blockingFirst()
                }
                // A null anywhere in the response chain leaves qrCode unchanged and sends no
                // error.
                response?.responseResult?.getMemberForQrCode?.qrCode?.let {
                    qrCodeLiveData.value = it
                }

            }.onFailure {
                // The cause is preferred when present, so the helper sees the underlying exception
                // rather than a wrapper thrown by blockingFirst.
                errorMessageLiveData.sendEvent(apiExceptionHelper.getErrorMessage(it.cause ?: it))
            }

            // This runs after both success and a caught failure, so a completed fetch always
            // clears the loading state.
            loadingLiveData.value = false
        }
    }
}
