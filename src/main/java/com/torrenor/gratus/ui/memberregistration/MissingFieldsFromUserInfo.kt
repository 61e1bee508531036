package com.torrenor.gratus.ui.memberregistration

import com.torrenor.gratus.model.GetMemberForRegistrationStatusResponse

// Maps the registration status to flags telling which of email, birthday and gender still have to be entered.
internal object MissingFieldsFromUserInfo : (GetMemberForRegistrationStatusResponse) -> Triple<Boolean, Boolean, Boolean> {

  override fun invoke(response: GetMemberForRegistrationStatusResponse): Triple<Boolean, Boolean, Boolean> {
    val missingEmail = response.responseResult?.getMemberForRegistrationStatus?.isSetEmail ?: false
    val missingBirthday = response.responseResult?.getMemberForRegistrationStatus?.isSetBirthday ?: false
    val missingGender = response.responseResult?.getMemberForRegistrationStatus?.isSetGender ?: false

    // A null result or status counts as not set, so that field is reported missing.
    return Triple(missingEmail.not(), missingBirthday.not(), missingGender.not())
  }
}
