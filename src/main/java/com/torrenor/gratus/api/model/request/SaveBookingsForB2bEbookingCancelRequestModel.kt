/*
 * Wraps a mutable list of bookings to cancel under the single JSON key bookings_cancel.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.BookingsCancelModel
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveBookingsForB2bEbookingCancelRequestModel(
    @SerializedName("bookings_cancel")
    var bookingsCancel: MutableList<BookingsCancelModel>? = null
) : BaseRequestModel(), Parcelable
