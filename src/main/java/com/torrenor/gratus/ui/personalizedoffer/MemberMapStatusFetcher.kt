/*
 * Requests member map status with 15681 for both arguments, passes the stream through
 * filterApiError, and blocks until the first result.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetMemberForMemberMapStatusResponse

class MemberMapStatusFetcher(
    private val model: PersonalizedOfferViewModel
) {
    suspend operator fun invoke(): GetMemberForMemberMapStatusResponse {
        return model.commonRepository.getMemberForMemberMapStatus(15681, 15681)
            .filterApiError().blockingFirst()
    }
}
