/*
 * Request model carrying one nullable item type id, which Gson serializes as item_type_id.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

data class GetItemTypeForPersonalizedOfferPartRequest(
        @SerializedName("item_type_id")
        val itemTypeId: Int?
) : BaseRequestModel()
