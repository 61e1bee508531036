/*
 * Builds view model factories per fragment: Dagger injects the repository and application once,
 * and each create call adds that fragment's request and tracker.
 */
package com.torrenor.gratus.ui.bookingtimelots

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.TreatmentRepository
import com.torrenor.gratus.core.FragmentTracker
import javax.inject.Inject

class BookingTimeslotsViewModelFactory @Inject constructor(
        private val treatmentRepository: TreatmentRepository,
        private val application: Application
) {
    fun create(request: BookingTimeslotsFragment.Request,
               fragmentTracker: FragmentTracker) = object : ViewModelProvider.Factory {
        // Ignores modelClass and always builds a BookingTimeslotsViewModel, cast to T.
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                BookingTimeslotsViewModel(treatmentRepository, request, fragmentTracker, application) as T
    }
}
