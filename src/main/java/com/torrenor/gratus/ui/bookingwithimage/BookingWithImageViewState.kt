/*
 * Immutable state for the booking-with-image screen, holding the loading flag, the list items, an
 * error, conflict terms text with whether it has been read, an optional navigation destination and
 * time-slot label/JSON pairs; data-class copy yields each new state.
 */
package com.torrenor.gratus.ui.bookingwithimage

import com.google.gson.JsonObject

data class BookingWithImageViewState(
    val isLoading: Boolean,
    val controllerItems: List<BookingWithImageControllerItem>,
    val errorMessage: String?,
    val conflictTnc: String?,
    val isReadConflictTnc: Boolean,
    val navigationTarget: NavigationTarget?,
    val timeSlotItems: List<Pair<String, JsonObject?>>
) {
    companion object {
        /**
         * Starting state: not loading, empty lists, no error, terms unread, no navigation pending.
         */
        fun initial() = BookingWithImageViewState(
            isLoading = false,
            controllerItems = listOf(),
            errorMessage = null,
            conflictTnc = null,
            isReadConflictTnc = false,
            navigationTarget = null,
            timeSlotItems = listOf()
        )
    }

    /**
     * Sealed, so a `when` over these two destinations can be exhaustive.
     */
    sealed class NavigationTarget {

        data class TreatmentThankYou(
            val workOrderGuid: String
        ) : NavigationTarget()

        /**
         * Every field is nullable, so the receiving screen must cope with missing values.
         */
        data class TreatmentGrabThankYou(
            val itemTypeNameDisplay:String?,
            val bookDateStart: String?,
            val locationDesc:String?,
            val geometryLatitudeGoogleMap:Double?,
            val geometryLongitudeGoogleMap:Double?
        ) : NavigationTarget()
    }
}
