/*
 * Wraps a list of booking-set entries, sent under the key t_BOOKING_SET, for saving a booking
 * consent form.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.BookingSetModel
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveMemberForBookingConsentFormRequestModel(
        @SerializedName("t_BOOKING_SET")
        var bookingSet: List<BookingSetModel>? = null
) : BaseRequestModel(), Parcelable
