/*
 * Wraps one member point balance total object, read by Gson from the t_MEMBER_POINT_BALANCE_TOTAL
 * key and null if that key is missing.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetMemberPointBalanceTotalForAffiliateResponseModel(
        @SerializedName("t_MEMBER_POINT_BALANCE_TOTAL")
        var memberPointBalanceTotal: MemberPointBalanceTotalResponseModel? = null
) : BaseResponseModel()
