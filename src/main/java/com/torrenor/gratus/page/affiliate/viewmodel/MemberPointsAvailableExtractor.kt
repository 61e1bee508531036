/*
 * Reads the available point total, possibly null, from a balance model; applied only when that
 * model is non-null.
 */
package com.torrenor.gratus.page.affiliate.viewmodel

import com.torrenor.gratus.api.model.response.MemberPointBalanceTotalResponseModel

internal object MemberPointsAvailableExtractor : (MemberPointBalanceTotalResponseModel) -> Double? {
    override fun invoke(it: MemberPointBalanceTotalResponseModel): Double? {
        return it.memberPointBalanceTotalAvailable
    }

}
