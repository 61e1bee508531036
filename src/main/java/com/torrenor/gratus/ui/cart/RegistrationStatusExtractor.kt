/*
 * Pulls the registration status out of a response, giving null when the response result is null or
 * holds no status.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.model.GetMemberForRegistrationStatusResponse

object RegistrationStatusExtractor : Function1<GetMemberForRegistrationStatusResponse, GetMemberForRegistrationStatusResponse.GetMemberForRegistrationStatus?> {

    override fun invoke(registrationStatus: GetMemberForRegistrationStatusResponse): GetMemberForRegistrationStatusResponse.GetMemberForRegistrationStatus? {
        return registrationStatus.responseResult?.getMemberForRegistrationStatus
    }
}
