/*
 * Builds a ViewModelProvider.Factory for one dialog request, binding that request and the injected
 * ApiExceptionHelperV2 into the UnlockPersonalizedOfferViewModel it creates.
 */
package com.torrenor.gratus.ui.unlockpersonalizedoffer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import javax.inject.Inject

class UnlockPersonalizedOfferViewModelFactory @Inject constructor(
    private val apiExceptionHelperV2: ApiExceptionHelperV2) {
    fun create(request: UnlockPersonalizedOfferDialogFragment.Request?): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            // modelClass is not checked; whatever class is requested, an
            // UnlockPersonalizedOfferViewModel is returned through an unchecked cast.
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                UnlockPersonalizedOfferViewModel(request, apiExceptionHelperV2) as T
        }
}
