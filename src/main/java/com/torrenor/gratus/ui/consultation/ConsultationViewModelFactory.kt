/*
 * Wraps the injected repository in a ViewModel factory whose every create call returns a new
 * ConsultationViewModel.
 */
package com.torrenor.gratus.ui.consultation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.torrenor.gratus.api.ConsultationRepository

import javax.inject.Inject

class ConsultationViewModelFactory @Inject constructor(
    private val consultationRepository: ConsultationRepository
) {

    fun create(): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {

            // The requested class is ignored, so callers must ask for ConsultationViewModel for
            // the cast to T to hold.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ConsultationViewModel(consultationRepository) as T
            }
        }
}
