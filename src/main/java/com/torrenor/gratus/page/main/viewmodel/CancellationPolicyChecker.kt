/*
 * Treats a member as needing the cancellation policy consent form only when the flag is true; a
 * null flag counts as false.
 */
package com.torrenor.gratus.page.main.viewmodel

import com.torrenor.gratus.api.model.response.MemberResponseModel

internal object CancellationPolicyChecker : Function1<MemberResponseModel, Boolean> {
    override fun invoke(member: MemberResponseModel): Boolean = member.isShowCancellationPolicyConsentForm ?: false
}
