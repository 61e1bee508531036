/*
 * Holds the immutable state of the consultation login screen: a loading flag, optional error text
 * and an optional navigation target. The target is one of two sealed variants, each carrying the
 * participant, meeting identifiers, signature, member name and optional tracking data for the next
 * step. The companion factories build the idle starting state and an error state, both with
 * loading off and no target.
 */
package com.torrenor.gratus.ui.consultationlogin

import com.torrenor.gratus.config.Participant
import com.torrenor.gratus.core.MvvmViewState
import com.torrenor.gratus.tracking.TrackingObject

data class ConsultationLoginViewState(
        val isLoading: Boolean,
        val errorMessage: String?,
        val navigationTarget: NavigationTarget?
) : MvvmViewState {

    /**
     * Sealed, so a `when` over the target can cover both variants exhaustively without an else
     * branch.
     */
    sealed class NavigationTarget {

        /**
         * Unlike JoinMeeting, this variant has hostId and two tokens but no password.
         */
        data class StartMeeting(
                val participant: Participant,
                val meetingGuid: String,
                val hostId: String,
                val zoomToken: String,
                val zoomAccessToken: String,
                val zoomMeetingId: String,
                val memberName: String,
                val zoomSignature: String,
                val trackingObject: TrackingObject?
        ) : NavigationTarget()

        data class JoinMeeting(
                val participant: Participant,
                val meetingGuid: String,
                val password: String,
                val zoomMeetingId: String,
                val memberName: String,
                val zoomSignature: String,
                val trackingObject: TrackingObject?
        ) : NavigationTarget()
    }

    companion object {

        fun initial(): ConsultationLoginViewState {
            return ConsultationLoginViewState(
                    isLoading = false,
                    errorMessage = null,
                    navigationTarget = null
            )
        }

        /**
         * Sets navigationTarget to null, so an error state never carries a target into the screen.
         */
        fun error(errorMessage: String): ConsultationLoginViewState {
            return ConsultationLoginViewState(
                    isLoading = false,
                    errorMessage = errorMessage,
                    navigationTarget = null
            )
        }
    }
}
