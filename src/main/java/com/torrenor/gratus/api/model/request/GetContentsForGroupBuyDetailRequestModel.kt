/*
 * Names the group-buy campaign whose details are requested, by group GUID and campaign id; both
 * are nullable and default to null.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetContentsForGroupBuyDetailRequestModel(
    @SerializedName("campaign_group_guid")
    var campaignGroupGuid: String? = null,

    @SerializedName("campaign_id")
    var campaignId: Int? = null
) : BaseRequestModel()
