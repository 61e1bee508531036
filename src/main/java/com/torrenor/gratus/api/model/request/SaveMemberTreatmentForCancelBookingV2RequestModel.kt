/*
 * Request body for saving a member treatment when a booking is cancelled. Gson writes each
 * property under its snake_case key, and @Parcelize lets the object pass between Android
 * components.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.BookingsModel
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveMemberTreatmentForCancelBookingV2RequestModel(
        @SerializedName("booking_set_guid")
        var bookingSetGuid: String? = null,

        @SerializedName("bookings")
        var bookings: BookingsModel? = null,

        @SerializedName("brand_id")
        var brandId: Int? = null,

        @SerializedName("row_version_booking_set")
        var rowVersionBookingSet: String? = null) : BaseRequestModel()
