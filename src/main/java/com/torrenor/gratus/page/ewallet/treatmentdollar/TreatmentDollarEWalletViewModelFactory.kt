/*
 * Hands out ViewModelProvider.Factory objects that build TreatmentDollarEWalletViewModel. The
 * outer class holds the injected repositories, application and error helper. Each create call adds
 * the caller's tracking properties and returns a factory whose own create builds a fresh view
 * model from all of them.
 */
package com.torrenor.gratus.page.ewallet.treatmentdollar

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.EWalletRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.tracking.TrackingProperties
import javax.inject.Inject

class TreatmentDollarEWalletViewModelFactory @Inject constructor(
    private val eWalletRepository: EWalletRepository,
    private val commonRepository: CommonRepository,
    private val application: Application,
    private val apiExceptionHelper: ApiExceptionHelperV2
) {
    /**
     * Ignores modelClass and always builds a TreatmentDollarEWalletViewModel.
     */
    fun create(trackingProperties: TrackingProperties) = object : ViewModelProvider.Factory {
        // The suppression is needed because the built view model is cast to the caller's T.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return TreatmentDollarEWalletViewModel(application, eWalletRepository, commonRepository, apiExceptionHelper, trackingProperties) as T
        }
    }
}
