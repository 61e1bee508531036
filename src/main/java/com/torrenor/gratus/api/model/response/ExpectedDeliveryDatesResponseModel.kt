/*
 * Wraps one expected_delivery_date from JSON as a String, so Gson keeps the raw text and parses no
 * date.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class ExpectedDeliveryDatesResponseModel(
    @field:SerializedName("expected_delivery_date")
    var expectedDeliveryDate: String? = null
) : BaseResponseModel()
