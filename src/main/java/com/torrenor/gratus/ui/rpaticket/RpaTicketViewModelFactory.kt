/*
 * Builds a ViewModelProvider.Factory that constructs RpaTicketViewModel from a per-screen request
 * and tracking properties, plus the repositories and Application injected into this class.
 */
package com.torrenor.gratus.ui.rpaticket

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.TicketRepository
import com.torrenor.gratus.tracking.TrackingProperties
import javax.inject.Inject

class RpaTicketViewModelFactory @Inject constructor(
        val commonRepository: CommonRepository,
        val ticketRepository: TicketRepository,
        val application: Application

) {

    /**
     * Each call returns a new factory that captures these two arguments; a null request is passed
     * to the view model unchanged.
     */
    fun create(request: RpaTicketFragment.Request?,
               trackingProperties: TrackingProperties
    ): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // isAssignableFrom means a request for RpaTicketViewModel or any of its supertypes
                // succeeds, while any other class falls through to the exception.
                if (modelClass.isAssignableFrom(RpaTicketViewModel::class.java)) {
                            @Suppress("UNCHECKED_CAST")
                            return RpaTicketViewModel(
                                request,
                                trackingProperties,
                                commonRepository,
                                ticketRepository,
                                application) as T
                        }

                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }
}
