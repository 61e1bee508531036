/*
 * Immutable snapshot of the booking screen's UI state, used as the screen's MvvmViewState. Nested
 * sealed types model the action buttons (a list of buttons or none) and navigation targets that
 * carry a work order guid. The companion builds a blank starting state and an error state derived
 * from it.
 */
package com.torrenor.gratus.ui.booking

import com.torrenor.gratus.core.MvvmViewState
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

data class BookingViewState(
    val isLoading: Boolean,
    val controllerItems: List<BookingControllerItem>,
    val errorMessage: String?,
    val popUpMessage: String?,
    val changeClinicDistrictMessage: Triple<String, String, BookingControllerItem.TreatmentClinicDistrictItem>?,
    val conflictTnc: String?,
    val isScrollToTimeSlotsItem: Boolean,
    val isScrollToTop: Boolean,
    val btnAction: BtnAction,
    val navigationTarget: NavigationTarget?,
    val isAllowBook: Boolean,
    val isExternalTreatmentCentre: Boolean
) : MvvmViewState {

    /**
     * Buttons holds whatever list it is given, which may be empty; None is a separate case with no
     * buttons at all.
     */
    sealed class BtnAction {
        data class Buttons(val buttons: List<Button>) : BtnAction()

        object None : BtnAction()
    }

    sealed class Button {
        /**
         * Each button implements ClickTrackingSubject, so its click action and tracking data
         * travel with it; only BookNow also carries isEnabled and alpha.
         */
        data class BookNow(
            val isEnabled: Boolean,
            val alpha: Float,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : Button(), ClickTrackingSubject {
        }

        data class BookLater(
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : Button(), ClickTrackingSubject {

        }
    }

    /**
     * The navigationTarget field is nullable, so null is the state in which no navigation target
     * is set.
     */
    sealed class NavigationTarget {
        data class BookNowThankYou(val workOrderGuid: String) : NavigationTarget()

        data class BookLaterThankYou(val workOrderGuid: String) : NavigationTarget()
    }

    companion object {
        /**
         * Everything starts empty or false, so isAllowBook is false and btnAction is None.
         */
        fun initial() = BookingViewState(
            isLoading = false,
            controllerItems = emptyList(),
            errorMessage = null,
            popUpMessage = null,
            changeClinicDistrictMessage = null,
            conflictTnc = null,
            isScrollToTimeSlotsItem = false,
            isScrollToTop = false,
            btnAction = BtnAction.None,
            navigationTarget = null,
            isAllowBook = false,
            isExternalTreatmentCentre = false
        )

        /**
         * Copies initial() and changes only controllerItems, so the list holds just RetryItem and
         * every flag stays false.
         */
        fun error() = initial().copy(controllerItems = listOf(BookingControllerItem.RetryItem))
    }
}
