/*
 * Wraps one BookingsModel under the bookings key plus a brand_id, and Parcelize lets it pass
 * through a Bundle.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.BookingsModel
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveMemberTreatmentForCancelBookingRequestModel(
        @SerializedName("bookings")
        var bookings: BookingsModel? = null,
        @SerializedName("brand_id")
        var brandId: Int? = null
) : BaseRequestModel()
