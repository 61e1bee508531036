/*
 * Converts a registration status response into (missing email, missing birthday, missing gender)
 * by negating each is-set flag. A null at any response level counts as not set, so that field is
 * reported as missing.
 */
package com.torrenor.gratus.ui.memberregistration

import com.torrenor.gratus.model.GetMemberForRegistrationStatusResponse

internal object MissingFieldsFromLoginSmsCode : (GetMemberForRegistrationStatusResponse) -> Triple<Boolean, Boolean, Boolean> {
  override fun invoke(response: GetMemberForRegistrationStatusResponse): Triple<Boolean, Boolean, Boolean> {
    val missingEmail = response.responseResult?.getMemberForRegistrationStatus?.isSetEmail ?: false
    val missingBirthday = response.responseResult?.getMemberForRegistrationStatus?.isSetBirthday ?: false
    val missingGender = response.responseResult?.getMemberForRegistrationStatus?.isSetGender ?: false

    return Triple(missingEmail.not(), missingBirthday.not(), missingGender.not())
  }
}
