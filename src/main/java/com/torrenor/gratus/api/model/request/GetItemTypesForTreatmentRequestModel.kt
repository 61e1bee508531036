package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 *
 * For Treatment Page
 *
 * @param filterItemTypeId : To specify which treatment to browse upon
 * @param filterTagId : If you want to filter treatment by a tag, place tag id in the filter parameter
 */
@Parcelize
class GetItemTypesForTreatmentRequestModel(
        @SerializedName("filter_item_type_id")
        var filterItemTypeId: Int? = null,
        @SerializedName("filter_tag_id")
        var filterTagId: Int? = null,
        @SerializedName("shop_code")
        var shopCode: String? = null
) : BaseRequestModel()
