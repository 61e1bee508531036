/*
 * Loads advice contents for a package id and exposes them as observable state.
 * getContentsForGraciAdvice launches in viewModelScope and collects the repository flow on the IO
 * dispatcher, and the inner collector writes each response into the shared state. Errors are only
 * logged, and observers read the state through getGraciAdvice.
 */
package com.torrenor.gratus.page.payment.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.model.GetContentsForGraciAdviceResponse
import com.torrenor.gratus.model.GetContentsForGraciAdviceResponse.GetContentsForGraciAdvice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class GraciAdviceViewModel(private val commonRepository: CommonRepository, application: Application) : AndroidViewModel(application) {

    /**
     * Latest advice contents; null until a response arrives, or when a response carries no result.
     */
    private val graciAdviceState = MutableStateFlow<GetContentsForGraciAdvice?>(null)

    fun getContentsForGraciAdvice(packageId:Int?) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    // collect suspends until the repository flow completes, and each emitted
                    // response replaces the previous state value.
                    commonRepository.getContentsForGraciAdvice(packageId).collect(ContentsCollector())
                }
            } catch (e: Throwable) {
                // The state keeps whatever it last held.
                Timber.e(e, "getContentsForGraciAdvice Error: ${e.message}")
            }
        }
    }

    private inner class ContentsCollector : FlowCollector<GetContentsForGraciAdviceResponse> {
        override suspend fun emit(value: GetContentsForGraciAdviceResponse) {
            publishResponse(value)
        }

        private suspend fun publishResponse(response: GetContentsForGraciAdviceResponse) {
            Timber.e("getContentsForGraciAdvice Response: ${response.responseResult?.getContentsForGraciAdvice}")
            // A null responseResult sets the state to null, overwriting contents from an earlier
            // response.
            graciAdviceState.value = response.responseResult?.getContentsForGraciAdvice
        }
    }

    fun getGraciAdvice(): StateFlow<GetContentsForGraciAdvice?> {
        return graciAdviceState
    }
}
