/*
 * Builds a ViewModelProvider.Factory for the rebook view model. Dagger injects the repository and
 * Application, and the caller passes the request and fragment tracker to create(), so each factory
 * captures that fragment's values.
 */
package com.torrenor.gratus.ui.ebookingexternalcentrerebook

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.TreatmentRepository
import com.torrenor.gratus.core.FragmentTracker
import javax.inject.Inject

class EBookingExternalCentreRebookViewModelFactory @Inject constructor(
    private val treatmentRepository: TreatmentRepository,
    private val application: Application
) {

    fun create(
        request: EBookingExternalCentreRebookFragment.Request?,
        fragmentTracker: FragmentTracker
    ): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            // modelClass is never checked, so this always builds
            // EBookingExternalCentreRebookViewModel and passes a null request through unchanged.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return EBookingExternalCentreRebookViewModel(treatmentRepository, request, fragmentTracker, application) as T
            }
        }
}
