/*
 * Holds the immutable state of a consultations screen: a loading flag, a flat item list plus items
 * grouped per tab, the tab list, the create-button mode, terms-and-conditions fields and a pending
 * navigation target. Nested sealed classes restrict tabs, the button and navigation to fixed sets
 * of cases, each carrying the data needed to render or act on it. Two companion factories build an
 * empty starting state and an error state derived from it.
 */
package com.torrenor.gratus.ui.consultations

import com.torrenor.gratus.config.Participant
import com.torrenor.gratus.core.MvvmViewState
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

data class ConsultationsViewState(
    val isLoading: Boolean,
    val controllerItems: List<ConsultationsControllerItem>,
    val controllerItemsMap: Map<Tab, List<ConsultationsControllerItem>>,
    val errorMessage: String?,
    val tabs: List<Tab>,
    val btnAction: BtnAction,
    val termAndConditionIds: List<Int>,
    val termAndConditionTitle: String?,
    val termAndConditionDescription: String?,
    val navigationTarget: NavigationTarget?,
    val isTermAndConditionShown: Boolean
) : MvvmViewState {

    /**
     * Each tab case doubles as a click-tracking subject, so tapping a tab carries its own click
     * action and tracking data.
     */
    sealed class Tab : ClickTrackingSubject {

        /**
         * Defaults differ per case, so History and Scheduled keep distinct ids unless a caller
         * overrides them.
         */
        abstract val id: String
        abstract val isSelected: Boolean

        /**
         * As a data class key in controllerItemsMap, a tab matches only if every property,
         * isSelected included, is equal.
         */
        data class History(
            override val id: String = "HISTORY",
            override val isSelected: Boolean,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : Tab()

        data class Scheduled(
            override val id: String = "SCHEDULED",
            override val isSelected: Boolean,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : Tab()
    }

    /**
     * None carries no tracking fields, while New and Disabled have identical fields and differ
     * only by their type.
     */
    sealed class BtnAction {
        object None: BtnAction()
        data class New(
            val createMessage: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction(), ClickTrackingSubject
        data class Disabled(
            val createMessage: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction(), ClickTrackingSubject
    }

    /**
     * Starting carries host credentials such as hostId and the two tokens, while joining carries a
     * password instead.
     */
    sealed class NavigationTarget {

        data class StartConsultation(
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

        data class JoinConsultation(
            val participant: Participant,
            val meetingGuid: String,
            val zoomMeetingId: String,
            val password: String,
            val memberName: String,
            val zoomSignature: String,
            val trackingObject: TrackingObject?
        ) : NavigationTarget()
    }

    companion object {
        /**
         * Every list and map starts empty and every optional field starts null, so the screen
         * shows nothing, no button and no terms prompt.
         */
        fun initial(): ConsultationsViewState {
            return ConsultationsViewState(
                isLoading = false,
                controllerItems = listOf(),
                controllerItemsMap = mapOf(),
                errorMessage = null,
                tabs = listOf(),
                btnAction = BtnAction.None,
                termAndConditionIds = listOf(),
                termAndConditionTitle = null,
                termAndConditionDescription = null,
                navigationTarget = null,
                isTermAndConditionShown = false
            )
        }

        fun error(): ConsultationsViewState {
            // Copying from initial resets every other field, so the error state shows only the
            // retry item, with an empty per-tab map and no tabs.
            return initial().copy(controllerItems = listOf(ConsultationsControllerItem.RetryItem))
        }
    }
}
