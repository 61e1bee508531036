/*
 * Request body carrying a brand id, an item type id and a redeem code. Unlike the other redeem
 * requests, it has no campaign or member form field.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveItemTypeMemberRedeemH2tForAcbSamplingRequestModel(
    @SerializedName("brand_id")
    var brandId: Int? = null,

    @SerializedName("item_type_id")
    var itemTypeId: Int? = null,

    @SerializedName("redeem_code")
    var redeemCode: String? = null
) : BaseRequestModel()
