/*
 * Carries the referral_code string from the response; Gson leaves it null when the key is missing.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetMemberActionForReferralCodeResponseModel(
        @SerializedName("referral_code")
        var referralCode: String? = null
) : BaseResponseModel()
