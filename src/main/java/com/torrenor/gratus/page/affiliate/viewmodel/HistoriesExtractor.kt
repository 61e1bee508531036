package com.torrenor.gratus.page.affiliate.viewmodel

import com.torrenor.gratus.api.model.response.GetMemberPointHistoriesForAffiliateResponseModel
import com.torrenor.gratus.api.model.response.MemberPointHistoryResponseModel

/**
 * Returns the list as given; a null list throws and the fetch chain falls back to an empty list.
 */
internal object HistoriesExtractor :
    (GetMemberPointHistoriesForAffiliateResponseModel) -> List<MemberPointHistoryResponseModel> {
    override fun invoke(response: GetMemberPointHistoriesForAffiliateResponseModel): List<MemberPointHistoryResponseModel> =
        response.memberPointHistory!!
}
