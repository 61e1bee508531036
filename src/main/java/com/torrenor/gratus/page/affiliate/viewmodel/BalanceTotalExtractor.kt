/*
 * Maps the affiliate balance-total response to its inner total. When that field is null, it
 * substitutes a default-constructed model, so the header zip still gets a value instead of
 * failing.
 */
package com.torrenor.gratus.page.affiliate.viewmodel

import com.torrenor.gratus.api.model.response.GetMemberPointBalanceTotalForAffiliateResponseModel
import com.torrenor.gratus.api.model.response.MemberPointBalanceTotalResponseModel

internal object BalanceTotalExtractor :
    (GetMemberPointBalanceTotalForAffiliateResponseModel) -> MemberPointBalanceTotalResponseModel {
    override fun invoke(response: GetMemberPointBalanceTotalForAffiliateResponseModel): MemberPointBalanceTotalResponseModel =
        response.memberPointBalanceTotal ?: MemberPointBalanceTotalResponseModel()
}
