/*
 * Pulls the registration status out of its response wrapper, giving null when the result or the
 * status is absent, so callers must handle null.
 */
package com.torrenor.gratus.ui.newskinsnap

import com.torrenor.gratus.model.GetMemberForRegistrationStatusResponse
import com.torrenor.gratus.model.GetMemberForRegistrationStatusResponse.GetMemberForRegistrationStatus

internal object RegistrationStatusMapper : Function1<GetMemberForRegistrationStatusResponse, GetMemberForRegistrationStatus?> {
    override fun invoke(response: GetMemberForRegistrationStatusResponse): GetMemberForRegistrationStatus? {
        return response.responseResult?.getMemberForRegistrationStatus
    }
}
