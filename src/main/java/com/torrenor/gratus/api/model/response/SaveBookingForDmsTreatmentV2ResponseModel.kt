/*
 * Gson fills bookingDataUpdate from the t_BOOKING_DATA_UPDATE key, and @Parcelize lets the result
 * travel between Android components.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class SaveBookingForDmsTreatmentV2ResponseModel(
    @SerializedName("t_BOOKING_DATA_UPDATE")
    var bookingDataUpdate: MutableList<BookingDataUpdateResponseModel>? = null
): Parcelable
