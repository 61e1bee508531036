/*
 * Holds the immutable state of the consultation booking screen, with two ready-made starting
 * states in its companion. error() builds on initial() through copy, so the two differ only in the
 * item list. The nested sealed type says where the screen should go next: back, or into a meeting
 * together with its join details and optional tracking data.
 */
package com.torrenor.gratus.ui.bookconsultation

import com.torrenor.gratus.core.MvvmViewState
import com.torrenor.gratus.tracking.TrackingObject

data class BookConsultationViewState(
    val isLoading: Boolean,
    val isBlocking: Boolean,
    val controllerItems: List<BookConsultationControllerItem>,
    val errorMessage: String?,
    val isConsultationSaved: Boolean,
    val isConsultationProcessed: Boolean,
    val navigationTarget: NavigationTarget?
) : MvvmViewState {
    companion object {
        /**
         * All flags are false, there are no items, no error message and no navigation target.
         */
        fun initial(): BookConsultationViewState {
            return BookConsultationViewState(
                    isLoading = false,
                    isBlocking = false,
                    controllerItems = emptyList(),
                    errorMessage = null,
                    isConsultationSaved = false,
                    isConsultationProcessed = false,
                    navigationTarget = null
            )
        }

        /**
         * Same as initial() except that the list holds only RetryItem, so any change to initial()
         * also shows up here.
         */
        fun error(): BookConsultationViewState {
            return initial().copy(
                    controllerItems = listOf(BookConsultationControllerItem.RetryItem)
            )
        }
    }

    sealed class NavigationTarget {

        object BackToConsultations : NavigationTarget()

        /**
         * Carries everything needed to join a meeting; trackingObject is its only nullable field.
         */
        data class JoinConsultation(
            val meetingGuid: String,
            val zoomMeetingId: String,
            val password: String,
            val memberName: String,
            val zoomSignature: String,
            val trackingObject: TrackingObject?
        ) : NavigationTarget()
    }
}
