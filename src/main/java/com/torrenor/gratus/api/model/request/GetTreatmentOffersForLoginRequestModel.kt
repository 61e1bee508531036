/*
 * Parcelable request that pairs an optional string sent as "guest_tel_no" with an optional
 * "item_type_id", both null by default.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetTreatmentOffersForLoginRequestModel(
        @field:SerializedName("guest_tel_no")
        var guestTelNo: String? = null,
        @field:SerializedName("item_type_id")
        var itemTypeId: Int? = null
) : BaseRequestModel()
