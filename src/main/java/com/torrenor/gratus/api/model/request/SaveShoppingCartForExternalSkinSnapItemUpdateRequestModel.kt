/*
 * Request body for updating a cart item that carries a content id, offer id, report id, a query
 * string and a list of ItemTypeIdsModel entries.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.ItemTypeIdsModel
import kotlinx.parcelize.Parcelize

/**
 * Each field defaults to null, so callers can build it empty and set only what they need.
 */
@Parcelize
class SaveShoppingCartForExternalSkinSnapItemUpdateRequestModel(
        @SerializedName("content_id") var contentId: Int? = null,
        @SerializedName("item_type_ids") var itemTypeIds: List<ItemTypeIdsModel>? = null,
        @SerializedName("offer_id") var offerId: Int? = null,
        @SerializedName("query_string") var queryString: String?= null,
        @SerializedName("report_id") var reportId: Int?= null):BaseRequestModel()
