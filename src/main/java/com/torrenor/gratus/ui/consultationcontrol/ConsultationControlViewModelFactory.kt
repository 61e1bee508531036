/*
 * Supplies a ViewModelProvider.Factory that builds ConsultationControlViewModel from the injected
 * repository and application.
 */
package com.torrenor.gratus.ui.consultationcontrol

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.torrenor.gratus.api.ConsultationRepository

import javax.inject.Inject

class ConsultationControlViewModelFactory @Inject constructor(private val consultationRepository: ConsultationRepository,
                                                              val application: Application) {

    /**
     * The returned factory ignores modelClass, so every request gets a new
     * ConsultationControlViewModel, and the unchecked cast fails only where a caller uses it as
     * another type.
     */
    fun create(): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    ConsultationControlViewModel(consultationRepository, application) as T
        }
    }
}
