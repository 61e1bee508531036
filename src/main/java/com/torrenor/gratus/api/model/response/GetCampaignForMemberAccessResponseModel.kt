/*
 * Carries two nullable values read by Gson: is_allow_access into isAllowAccess and redirect_url
 * into redirectUrl; each stays null when missing.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetCampaignForMemberAccessResponseModel(
        @SerializedName("is_allow_access")
        var isAllowAccess: Boolean? = null,
        @SerializedName("redirect_url")
        var redirectUrl: String? = null
) : BaseResponseModel()
