/*
 * Flattens a member-map status response into a Quadruple of the constructor's resource id, a
 * pop-up flag, consent text joined with an HTML line break, and the non-null terms.
 */
package com.torrenor.gratus.ui.newskinsnap

import com.torrenor.gratus.model.GetMemberForMemberMapStatusResponse
import com.torrenor.gratus.model.common.TermAndCondition
import com.torrenor.gratus.model.tuples.Quadruple

internal class MemberMapStatusMapper(private val resourceId: Int?) : Function1<GetMemberForMemberMapStatusResponse, Quadruple<Int?, Boolean, String, List<TermAndCondition>>> {
    override fun invoke(response: GetMemberForMemberMapStatusResponse): Quadruple<Int?, Boolean, String, List<TermAndCondition>> {
        val getMemberForMemberMapStatus = response.responseResult?.getMemberForMemberMapStatus?.member

        // Missing fields fall back to defaults: pop-up false, empty title and description, empty
        // terms list. So an empty response gives "<br/>" as the text.
        return Quadruple(resourceId, getMemberForMemberMapStatus?.isShowPopUp == true,
                (getMemberForMemberMapStatus?.consentFormTitle ?: "")
                        .plus("<br/>")
                        .plus(getMemberForMemberMapStatus?.consentFormDesc ?: ""),
                getMemberForMemberMapStatus?.termAndCondition?.filterNotNull() ?: emptyList() )
    }
}
