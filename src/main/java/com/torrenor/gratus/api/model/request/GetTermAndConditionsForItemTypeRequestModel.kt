/*
 * Parcelable request that sends a single optional id under the JSON key "item_type_id", null by
 * default.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetTermAndConditionsForItemTypeRequestModel(
        @field:SerializedName("item_type_id")
        var itemTypeId: Int? = null
) : BaseRequestModel()
