/*
 * Slimmer cancel request with only the bookings payload and brand id, using the same Gson key
 * mapping and Parcelable support.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.BookingsModel
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveMemberTreatmentForCancelBookingV3RequestModel(
        @SerializedName("bookings")
        var bookings: BookingsModel? = null,

        @SerializedName("brand_id")
        var brandId: Int? = null
) : BaseRequestModel()
