/*
 * Hands out ViewModelProvider.Factory objects that build GratusCreditEWalletViewModel. The
 * injected repository, application and error helper are held here. Each create call adds the
 * tracking properties and returns a factory that builds a fresh view model from them.
 */
package com.torrenor.gratus.page.ewallet.gratuscredit

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.EWalletRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.tracking.TrackingProperties
import javax.inject.Inject

class GratusCreditEWalletViewModelFactory @Inject constructor(
    private val eWalletRepository: EWalletRepository,
    private val application: Application,
    private val apiExceptionHelper: ApiExceptionHelperV2
) {
    /**
     * Ignores modelClass and always builds a GratusCreditEWalletViewModel.
     */
    fun create(trackingProperties: TrackingProperties) = object : ViewModelProvider.Factory {
        // The suppression is needed because the built view model is cast to T.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return GratusCreditEWalletViewModel(eWalletRepository, apiExceptionHelper, trackingProperties, application) as T
        }
    }
}
