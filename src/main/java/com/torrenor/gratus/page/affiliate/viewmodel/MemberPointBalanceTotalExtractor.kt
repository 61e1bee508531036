/*
 * Pulls the nullable balance-total model out of the member point response; the view model chains
 * it with MemberPointsAvailableExtractor through let, so a null here leaves points null.
 */
package com.torrenor.gratus.page.affiliate.viewmodel

import com.torrenor.gratus.api.model.response.GetMemberPointBalanceTotalForAffiliateResponseModel
import com.torrenor.gratus.api.model.response.MemberPointBalanceTotalResponseModel

internal object MemberPointBalanceTotalExtractor : (GetMemberPointBalanceTotalForAffiliateResponseModel) -> MemberPointBalanceTotalResponseModel? {
    override fun invoke(it: GetMemberPointBalanceTotalForAffiliateResponseModel): MemberPointBalanceTotalResponseModel? {
        return it.memberPointBalanceTotal
    }

}
