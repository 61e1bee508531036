package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 *
 * For Treatment relation Page
 *
 * @param itemTypeId : “item_type_id” of the treatment
 *
 */
@Parcelize
class GetItemTypesForTreatmentRelationRequestModel(
        @SerializedName("item_type_id")
        var itemTypeId: Int? = null
) : BaseRequestModel()
