/*
 * Wraps the list of member point balances that Gson reads from t_MEMBER_POINT_BALANCES; an absent
 * key leaves it null, not empty.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetMemberPointBalancesForAffiliateResponseModel(
        @SerializedName("t_MEMBER_POINT_BALANCES")
        var memberPointBalances: List<MemberPointBalancesResponseModel>? = null
) : BaseResponseModel()
