/*
 * Identifies a booking set by account id, set id and a row version string, all decoded from JSON
 * by Gson.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class BookingSetModel(
    @SerializedName("account_id") var accountId: Int? = null,
    @SerializedName("booking_set_id") var bookingSetId: Int? = null,
    @SerializedName("row_version") var rowVersion: String? = null
) : BaseResponseModel()
