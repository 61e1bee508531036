/*
 * Sends a list of item type id entries under item_type_ids, reusing the response model
 * ItemTypeIdsModel as the element type.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.ItemTypeIdsModel
import kotlinx.parcelize.Parcelize

/**
 * For Parcelize to write this list, each ItemTypeIdsModel element must itself be parcelable.
 */
@Parcelize
class GetItemTypeForTreatmentCampaignRequestModel(
    @SerializedName("item_type_ids")
    var itemTypeIds: List<ItemTypeIdsModel>? = null
) : BaseRequestModel()
