/*
 * Reduces a member map status response to three values: the pop-up flag, an HTML consent text that
 * joins title and description with <br/>, and the non-null terms.
 */
package com.torrenor.gratus.ui.moremenu

import com.torrenor.gratus.model.GetMemberForMemberMapStatusResponse
import com.torrenor.gratus.model.common.TermAndCondition

internal object MemberMapStatusMapper :
    (GetMemberForMemberMapStatusResponse) -> Triple<Boolean, String, List<TermAndCondition>> {
    override fun invoke(res: GetMemberForMemberMapStatusResponse): Triple<Boolean, String, List<TermAndCondition>> {
        // The plain let, not ?.let, also runs when the member is null. That case gives false, the
        // text "<br/>" alone and an empty list, and null terms are dropped.
        return res.responseResult
            ?.getMemberForMemberMapStatus
            ?.member.let { member ->
                Triple(
                    member?.isShowPopUp == true,
                    member?.consentFormTitle.orEmpty() + "<br/>" + member?.consentFormDesc.orEmpty(),
                    member?.termAndCondition.orEmpty().filterNotNull()
                )
            }
    }
}
