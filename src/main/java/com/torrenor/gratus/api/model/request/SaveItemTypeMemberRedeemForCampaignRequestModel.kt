/*
 * Request body naming a campaign, an item type, a member form and a redeem code. Every field is
 * nullable and defaults to null, so callers may fill any subset of them.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveItemTypeMemberRedeemForCampaignRequestModel(
    @SerializedName("campaign_id")
    var campaignId: Int? = null,

    @SerializedName("item_type_id")
    var itemTypeId: Int? = null,

    @SerializedName("member_form_id")
    var memberFormId: Int? = null,

    @SerializedName("redeem_code")
    var redeemCode: String? = null
) : BaseRequestModel()
