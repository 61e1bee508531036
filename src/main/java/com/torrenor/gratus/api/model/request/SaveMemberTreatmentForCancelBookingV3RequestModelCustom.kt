/*
 * Variant that keeps bookings as a raw Gson JsonObject, so any JSON tree goes out under the
 * bookings key.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class SaveMemberTreatmentForCancelBookingV3RequestModelCustom(

    @SerializedName("bookings")
    var bookings: JsonObject? = null,

    @SerializedName("brand_id")
    var brandId: Int? = null
)
