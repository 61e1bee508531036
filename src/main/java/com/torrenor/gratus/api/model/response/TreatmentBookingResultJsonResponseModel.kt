/*
 * Wraps one TreatmentBookingResponseModel under the capitalised JSON key Treatment_Booking.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class TreatmentBookingResultJsonResponseModel(
        @SerializedName("Treatment_Booking")
        var treatmentBooking: TreatmentBookingResponseModel? = null
) : BaseResponseModel()
