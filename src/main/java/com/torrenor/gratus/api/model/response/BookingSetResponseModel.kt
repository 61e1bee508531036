/*
 * Has the same three properties and JSON keys as BookingSetModel, so either class decodes the same
 * booking set payload.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class BookingSetResponseModel(
        @SerializedName("account_id") var accountId: Int? = null,
        @SerializedName("booking_set_id") var bookingSetId: Int? = null,
        @SerializedName("row_version") var rowVersion: String? = null
) : BaseResponseModel()
