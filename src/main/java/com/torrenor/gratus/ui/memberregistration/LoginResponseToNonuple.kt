/*
 * Turns a login-member response into the nine-slot tuple for the user-info path, storing the
 * returned member in the user manager as a side effect. Text slots come from the entry parameters,
 * and the three missing-field flags pass through unchanged.
 */
package com.torrenor.gratus.ui.memberregistration

import com.torrenor.gratus.api.model.response.GetMemberForLoginResponseModel
import com.torrenor.gratus.model.tuples.Nonuple
import com.torrenor.gratus.ui.memberregistration.MemberRegistrationFragment.MemberRegistrationParameters
import com.torrenor.gratus.ui.memberregistration.MemberRegistrationFragment.MemberRegistrationParameters.WithUserInfo

internal class LoginResponseToNonuple(private val model: MemberRegistrationViewModel,
                                      private val parameters: MemberRegistrationParameters,
                                      private val missingEmail: Boolean,
                                      private val missingBirthday: Boolean,
                                      private val missingGender: Boolean
) : (GetMemberForLoginResponseModel) -> Nonuple<String, String, String, String, String, String, Boolean, Boolean, Boolean> {

  override fun invoke(it: GetMemberForLoginResponseModel): Nonuple<String, String, String, String, String, String, Boolean, Boolean, Boolean> {
    model.userManager.setMemberInfo(it.member)
    // Throws ClassCastException for any other parameter type; RegistrationStatusFlow creates this
    // mapper only in its WithUserInfo branch.
    val param = parameters as WithUserInfo

    // The first two slots stay empty on this path, and a null gender becomes an empty string.
    return Nonuple("", "", param.gender.orEmpty(), param.mobileNoCountryCode, param.mobileNo, param.email, missingEmail, missingBirthday, missingGender)
  }
}
