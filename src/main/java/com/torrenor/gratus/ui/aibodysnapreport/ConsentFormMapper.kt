/*
 * Turns a member map status response into a triple: whether to show the consent pop-up, the title
 * and description joined by an HTML line break, and the non-null terms. If any level of the
 * response is missing, the result is false, text built from empty parts and an empty list.
 */
package com.torrenor.gratus.ui.aibodysnapreport

import com.torrenor.gratus.model.GetMemberForMemberMapStatusResponse
import com.torrenor.gratus.model.common.TermAndCondition

object ConsentFormMapper : Function1<GetMemberForMemberMapStatusResponse, Triple<Boolean, String, List<TermAndCondition>>> {

    override fun invoke(response: GetMemberForMemberMapStatusResponse): Triple<Boolean, String, List<TermAndCondition>> {
        val member = response.responseResult?.getMemberForMemberMapStatus?.member
        // Only an explicit true shows the form, and a null flag counts as false.
        val showConsentForm = member?.isShowPopUp == true
        val consentFormTitle = member?.consentFormTitle ?: ""
        val consentFormDesc = member?.consentFormDesc ?: ""
        val consentFormTitleAndDescription = "$consentFormTitle<br/>$consentFormDesc"
        val termAndConditions = member?.termAndCondition?.filterNotNull() ?: emptyList()
        return Triple(showConsentForm, consentFormTitleAndDescription, termAndConditions)
    }
}
