/*
 * Gives a suspending loader that fetches the membership page contents from the view model's
 * repository and returns the raw HTTP response; the scope argument is not used.
 */
package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.model.GetContentsForClassPassMembershipResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class FetchContentsSuspend(
    private val model: ClassPassMembershipViewModel
): suspend (CoroutineScope) -> Response<GetContentsForClassPassMembershipResponse> {

    override suspend operator fun invoke(scope: CoroutineScope): Response<GetContentsForClassPassMembershipResponse> {
        return model.classPassRepository.getContentsForClassPassMembership()
    }
}
