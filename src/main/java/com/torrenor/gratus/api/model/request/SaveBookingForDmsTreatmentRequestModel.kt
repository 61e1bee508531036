/*
 * Wraps one BookingModel in a Parcelable request under the JSON key t_BOOKING, and it stays null
 * until a caller sets it.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.BookingModel
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveBookingForDmsTreatmentRequestModel(
    @SerializedName("t_BOOKING")
    var booking: BookingModel? = null
) : BaseRequestModel(), Parcelable {

}
