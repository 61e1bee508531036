/*
 * Exposes the class-pass calls as suspend functions that build each request and pass it to the
 * Retrofit service. Both content reads send a default-constructed base request. Results come back
 * as raw Retrofit responses, so callers check the status and body themselves.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.model.GetContentsForClassPassMainResponse
import com.torrenor.gratus.model.GetContentsForClassPassMembershipResponse
import com.torrenor.gratus.model.IgnoredResponse
import com.torrenor.gratus.model.SaveMemberContractForClassPassUpdateRequest

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Response

@Singleton
class ClassPassRepository @Inject constructor(
    private val classPassService: ClassPassService
) {
    suspend fun getContentsForClassPassMain(): Response<GetContentsForClassPassMainResponse> =
            classPassService.getContentsForClassPassMain(BaseRequestModel())

    suspend fun getContentsForClassPassMembership(): Response<GetContentsForClassPassMembershipResponse> =
            classPassService.getContentsForClassPassMembership(BaseRequestModel())

    /**
     * Both arguments go into the request in the order isUnsub, then memberContractId.
     */
    suspend fun saveMemberContractForClassPassUpdate(isUnsub: Boolean, memberContractId: Int): Response<IgnoredResponse> =
            classPassService.saveMemberContractForClassPassUpdate(SaveMemberContractForClassPassUpdateRequest(isUnsub, memberContractId))
}
