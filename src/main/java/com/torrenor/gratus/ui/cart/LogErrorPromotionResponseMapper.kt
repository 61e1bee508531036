/*
 * Turns an error from the promotion-code update into a response with code 200, so the stream
 * carries on instead of failing. The error is logged, and its message is sent as an error event.
 */
package com.torrenor.gratus.ui.cart

import androidx.lifecycle.viewModelScope

import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponse

import kotlinx.coroutines.launch

import timber.log.Timber

internal class LogErrorPromotionResponseMapper(private val model: CartViewModel) :
    (Throwable) -> SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponse {
    override fun invoke(error: Throwable) =
        error.let {
            Timber.e(it)
            model.viewModelScope.launch {
                // The message is sent from a coroutine on viewModelScope, and a null message
                // becomes the text "null" through toString.
                model.errorEvent.sendEvent(it.message.toString())
            }
            SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponse(200, "", null)
        }
}
