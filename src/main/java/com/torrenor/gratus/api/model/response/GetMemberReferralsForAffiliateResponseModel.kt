/*
 * Carries a decoded list of member referrals plus a separate referral count, both read from one
 * JSON response.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Either field stays null when its key is missing, so a null count does not mean zero referrals.
 */
@Parcelize
class GetMemberReferralsForAffiliateResponseModel(
            @SerializedName("t_MEMBER_REFERRAL")
        var memberReferral: List<MemberReferralResponseModel>? = null,
            @SerializedName("t_member_referral_count")
        var memberReferralCount: Int? = null) : BaseResponseModel()
