package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 *
 * For Treatment Used with Page
 *
 * @param itemTypeId : “item_type_id” of the treatment
 *
 */
@Parcelize
class GetItemTypesForUsedWithRelationRequestModel(
        @SerializedName("item_type_id")
        var itemTypeId: Int? = null
) : BaseRequestModel()
