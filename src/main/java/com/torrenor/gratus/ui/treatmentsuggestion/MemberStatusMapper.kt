/*
 * Reduces a member map status response to a Triple of pop-up flag, consent HTML and the non-null
 * terms. The chain ends in plain let, not ?.let, so a missing level still yields a Triple of
 * false, an HTML string with empty parts and an empty list.
 */
package com.torrenor.gratus.ui.treatmentsuggestion

import com.torrenor.gratus.model.GetMemberForMemberMapStatusResponse
import com.torrenor.gratus.model.common.TermAndCondition

object MemberStatusMapper : (GetMemberForMemberMapStatusResponse) -> Triple<Boolean, String, List<TermAndCondition>> {

    override operator fun invoke(response: GetMemberForMemberMapStatusResponse) =
        response.responseResult
            ?.getMemberForMemberMapStatus
            ?.member
            .let { member ->
                val isShowPopUp = member?.isShowPopUp == true
                val consentFormTitle = member?.consentFormTitle ?: ""
                val consentFormDesc = member?.consentFormDesc ?: ""
                // The title and description are joined by an HTML line break, so "A" and "B" give
                // "A<br/>B", and both missing give "<br/>".
                val consentFormContent = "$consentFormTitle<br/>$consentFormDesc"
                val termAndCondition = member?.termAndCondition?.filterNotNull() ?: emptyList()

                Triple(isShowPopUp, consentFormContent, termAndCondition)
            }
}
