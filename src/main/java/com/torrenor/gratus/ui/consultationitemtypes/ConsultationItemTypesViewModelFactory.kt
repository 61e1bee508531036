/*
 * Builds a ViewModelProvider.Factory that constructs ConsultationItemTypesViewModel from the
 * injected repository, currency manager and application.
 */
package com.torrenor.gratus.ui.consultationitemtypes

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.ConsultationRepository
import com.torrenor.gratus.core.CurrencyManager
import javax.inject.Inject

class ConsultationItemTypesViewModelFactory @Inject constructor(
        private val consultationRepository: ConsultationRepository,
        private val currencyManager: CurrencyManager,
        val application: Application
) {

    fun create(): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            /**
             * Any requested class gets a new ConsultationItemTypesViewModel cast unchecked to T,
             * so this factory must only be asked for that type.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>) =
                    ConsultationItemTypesViewModel(
                            consultationRepository, currencyManager, application
                    ) as T
        }
    }
}
