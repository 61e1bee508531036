/*
 * Immutable snapshot of the treatment-grab screen: loading flag, work order and location ids, list
 * items, a pending navigation target and toast message, brand id and booking data. All fields are
 * val, so any change to the screen means building a new instance.
 */
package com.torrenor.gratus.ui.treatmentgrab

import com.google.gson.JsonObject
import com.torrenor.gratus.model.SaveMemberTreatmentForOperatorResponse

data class TreatmentGrabViewState(
    val isLoading: Boolean,
    val workOrderGuid: String,
    val locationId: Int,
    val controllerItems: List<TreatmentGrabControllerItem>,
    val navigationTarget: NavigationTarget?,
    val showToastMsg: String?,
    val brandId: Int,
    val bookings: JsonObject?,
    val bookSuccessResponse: SaveMemberTreatmentForOperatorResponse?
) {
    /**
     * Closed set of destinations, so a when over it needs no else branch; only Reschedule carries
     * data, its query string.
     */
    sealed class NavigationTarget {
        data class Reschedule(val queryString: String) : NavigationTarget()
        object ThankYou : NavigationTarget()
    }

    companion object {
        /**
         * Starting state with nothing loading, no items, no navigation, toast, bookings or booking
         * response, brandId zero and locationId negative.
         */
        fun initial(): TreatmentGrabViewState {
            return TreatmentGrabViewState(
                isLoading = false,
                workOrderGuid = "",
                locationId = -1,
                controllerItems = emptyList(),
                navigationTarget = null,
                showToastMsg = null,
                brandId = 0,
                bookings = null,
                bookSuccessResponse = null
            )
        }
    }
}
