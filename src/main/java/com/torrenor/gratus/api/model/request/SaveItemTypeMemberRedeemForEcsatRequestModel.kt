/*
 * Holds the same four fields and JSON keys as the campaign redeem request, so both types serialize
 * to identical JSON when given the same values.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveItemTypeMemberRedeemForEcsatRequestModel(
    @SerializedName("campaign_id")
    var campaignId: Int? = null,

    @SerializedName("item_type_id")
    var itemTypeId: Int? = null,

    @SerializedName("member_form_id")
    var memberFormId: Int? = null,

    @SerializedName("redeem_code")
    var redeemCode: String? = null
) : BaseRequestModel()
