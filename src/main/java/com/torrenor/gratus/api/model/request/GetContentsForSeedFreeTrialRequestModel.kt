/*
 * Wraps one optional member referral code, sent under the JSON key member_referral_code.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetContentsForSeedFreeTrialRequestModel(
        @SerializedName("member_referral_code")
        var memberReferralCode: String? = null

) : BaseRequestModel()
