/*
 * Produces the three flags (missing email, missing birthday, missing gender) that start member
 * registration, choosing the source by the entry parameters. Query-string and SMS-code entries
 * emit fixed flags without any request. Login-SMS and user-info entries fetch the member's
 * registration status by mobile number and map it through their own missing-field mappers. The
 * triple order matches the order in which RegistrationStatusFlow destructures it.
 */
package com.torrenor.gratus.ui.memberregistration

import com.torrenor.gratus.extensions.exhaustive
import com.torrenor.gratus.ui.memberregistration.MemberRegistrationFragment.MemberRegistrationParameters
import com.torrenor.gratus.ui.memberregistration.MemberRegistrationFragment.MemberRegistrationParameters.WithLoginSmsCode
import com.torrenor.gratus.ui.memberregistration.MemberRegistrationFragment.MemberRegistrationParameters.WithQueryString
import com.torrenor.gratus.ui.memberregistration.MemberRegistrationFragment.MemberRegistrationParameters.WithSmsCode
import com.torrenor.gratus.ui.memberregistration.MemberRegistrationFragment.MemberRegistrationParameters.WithUserInfo
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class LoadRegistrationStatus(private val parameters: MemberRegistrationParameters,
                                      private val model: MemberRegistrationViewModel) :
    (Unit) -> ObservableSource<out Triple<Boolean, Boolean, Boolean>> {
  override fun invoke(it: Unit): ObservableSource<out Triple<Boolean, Boolean, Boolean>> =
      when (parameters) {
        is WithQueryString -> Observable.just(Triple(false, true, true))
        is WithSmsCode -> Observable.just(Triple(false, true, true))
        is WithLoginSmsCode -> model.purchaseRepository.getMemberForRegistrationStatus(parameters.mobileNoCountryCode, parameters.mobileNo)
            .map(MissingFieldsFromLoginSmsCode)
        is WithUserInfo -> model.purchaseRepository.getMemberForRegistrationStatus(parameters.mobileNoCountryCode, parameters.mobileNo)
            .map(MissingFieldsFromUserInfo)
      }.exhaustive
}
