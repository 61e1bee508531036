package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.model.GetMemberForRegistrationStatusResponse

internal object RegistrationStatusExtractor :
    (GetMemberForRegistrationStatusResponse) -> GetMemberForRegistrationStatusResponse.GetMemberForRegistrationStatus? {
    /**
     * Returns null when the response has no responseResult or no status in it.
     */
    override fun invoke(
        response: GetMemberForRegistrationStatusResponse
    ): GetMemberForRegistrationStatusResponse.GetMemberForRegistrationStatus? =
        response.responseResult?.getMemberForRegistrationStatus
}
