/*
 * Builds the nine-slot registration tuple from the missing-field triple, choosing a source by the
 * entry parameters. Query-string entries load a treatment-booking work order, pass it through
 * filterApiError and take its remark and work-order id. Login-SMS and SMS-code entries emit empty
 * text slots at once. User-info entries request the logged-in member and fill contact fields from
 * the parameters. In every branch, the last three slots carry the flags unchanged.
 */
package com.torrenor.gratus.ui.memberregistration

import com.torrenor.gratus.api.model.request.GetMemberForLoginRequestModel
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.tuples.Nonuple
import com.torrenor.gratus.ui.memberregistration.MemberRegistrationFragment.MemberRegistrationParameters
import com.torrenor.gratus.ui.memberregistration.MemberRegistrationFragment.MemberRegistrationParameters.WithLoginSmsCode
import com.torrenor.gratus.ui.memberregistration.MemberRegistrationFragment.MemberRegistrationParameters.WithQueryString
import com.torrenor.gratus.ui.memberregistration.MemberRegistrationFragment.MemberRegistrationParameters.WithSmsCode
import com.torrenor.gratus.ui.memberregistration.MemberRegistrationFragment.MemberRegistrationParameters.WithUserInfo
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class RegistrationStatusFlow(
    private val parameters: MemberRegistrationParameters,
    private val model: MemberRegistrationViewModel
) : (Triple<Boolean, Boolean, Boolean>) -> ObservableSource<out Nonuple<String, String, String, String, String, String, Boolean, Boolean, Boolean>> {
  override fun invoke(triple: Triple<Boolean, Boolean, Boolean>): ObservableSource<out Nonuple<String, String, String, String, String, String, Boolean, Boolean, Boolean>> {
    // Destructured in the order email, birthday, gender, matching the triples emitted by
    // LoadRegistrationStatus.
    val (missingEmail, missingBirthday, missingGender) = triple

    return when (parameters) {
      is WithQueryString -> {
        model.purchaseRepository.getWorkOrderForTreatmentBooking(parameters.queryString)
            .filterApiError()
            .map(WorkOrderToNonuple(missingEmail, missingBirthday, missingGender))
      }
      is WithLoginSmsCode,
      is WithSmsCode -> {
        Observable.just(Nonuple("", "", "", "", "", "", missingEmail, missingBirthday, missingGender))
      }
      is WithUserInfo -> {
        // Passing this branch's parameters satisfies the WithUserInfo cast inside
        // LoginResponseToNonuple.
        model.apiManager.getMemberForLogin(GetMemberForLoginRequestModel())
            .map(LoginResponseToNonuple(model, parameters, missingEmail, missingBirthday, missingGender))
      }
    }
  }
}
