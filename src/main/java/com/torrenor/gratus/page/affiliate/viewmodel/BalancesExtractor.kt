package com.torrenor.gratus.page.affiliate.viewmodel

import com.torrenor.gratus.api.model.response.GetMemberPointBalancesForAffiliateResponseModel
import com.torrenor.gratus.api.model.response.MemberPointBalancesResponseModel

/**
 * Returns the list as given; a null list throws and the fetch chain falls back to an empty list.
 */
internal object BalancesExtractor :
    (GetMemberPointBalancesForAffiliateResponseModel) -> List<MemberPointBalancesResponseModel> {
    override fun invoke(response: GetMemberPointBalancesForAffiliateResponseModel): List<MemberPointBalancesResponseModel> =
        response.memberPointBalances!!
}
