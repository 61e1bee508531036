/*
 * Wraps the list read from t_BOOKING_DATA_UPDATE. It implements Parcelable directly, without
 * BaseResponseModel, and its list is null when the key is absent.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class SaveBookingForDmsTreatmentResponseModel(
        @SerializedName("t_BOOKING_DATA_UPDATE")
        var bookingDataUpdate: List<BookingDataUpdateResponseModel>? = null
) : Parcelable
