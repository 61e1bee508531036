/*
 * Builds a ViewModelProvider.Factory per call that pairs the request and FragmentTracker given at
 * call time with the injected TicketRepository and Application, so a GrabTicketViewModel gets both
 * injected and per-screen inputs.
 */
package com.torrenor.gratus.ui.grabticket

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.TicketRepository
import com.torrenor.gratus.core.FragmentTracker
import javax.inject.Inject

class GrabTicketViewModelFactory @Inject constructor(
    private val ticketRepository: TicketRepository,
    val application: Application
) {

    fun create(request: GrabTicketFragment.Request?, fragmentTracker: FragmentTracker): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // isAssignableFrom accepts a request for GrabTicketViewModel or for any of its
                // supertypes; any other class reaches the exception below.
                if (modelClass.isAssignableFrom(GrabTicketViewModel::class.java)) {
                    return GrabTicketViewModel(
                        request,
                        ticketRepository,
                        fragmentTracker,
                        application
                    ) as T
                }
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }
}
