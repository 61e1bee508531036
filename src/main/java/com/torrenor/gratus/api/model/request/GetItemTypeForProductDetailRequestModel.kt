/*
 * Request body naming an item type and one of its packings, sent by Gson as item_type_id and
 * item_type_packing_id.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetItemTypeForProductDetailRequestModel(
    @SerializedName("item_type_id")
    var itemTypeId: Int? = null,
    @SerializedName("item_type_packing_id")
    var itemTypePackingId: Int? = null
) : BaseRequestModel()
