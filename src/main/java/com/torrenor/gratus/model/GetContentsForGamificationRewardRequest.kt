/*
 * Request adding one nullable campaign code, which Gson writes as campaign_code, to
 * BaseRequestModel.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
class GetContentsForGamificationRewardRequest(
    @SerializedName("campaign_code")
    val campaignCode: String?
) : BaseRequestModel()
