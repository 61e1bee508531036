/*
 * Builds a ViewModelProvider.Factory that creates ConsultationRecommendationsViewModel from the
 * injected repositories, helpers and Application, for code that gets its ViewModel through a
 * provider.
 */
package com.torrenor.gratus.ui.consultationrecommendations

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.ConsultationRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.CurrencyManager
import javax.inject.Inject

class ConsultationRecommendationsViewModelFactory @Inject constructor(
        private val apiExceptionHelperV2: ApiExceptionHelperV2,
        private val currencyManager: CurrencyManager,
        private val consultationRepository: ConsultationRepository,
        private val purchaseRepository: PurchaseRepository,
        val application: Application

) {

    fun create(): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            /**
             * modelClass is never checked and the cast to T is unchecked. Callers must request
             * ConsultationRecommendationsViewModel, or the mismatch only shows up as a
             * ClassCastException where the result is used. Each call builds a new instance that
             * shares the injected dependencies.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ConsultationRecommendationsViewModel(
                        apiExceptionHelperV2,
                        currencyManager,
                        consultationRepository,
                        purchaseRepository,
                        application

                ) as T
            }
        }
    }

}
