/*
 * Wraps the member point history list from the t_MEMBER_POINT_HISTORY key; the list is null, not
 * empty, when the key is absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetMemberPointHistoriesForAffiliateResponseModel(
        @SerializedName("t_MEMBER_POINT_HISTORY")
        var memberPointHistory: List<MemberPointHistoryResponseModel>? = null
) : BaseResponseModel()
