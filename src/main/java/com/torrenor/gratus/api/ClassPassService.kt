/*
 * Declares the class-pass endpoints as suspend Retrofit calls, each a POST with its model as the
 * body.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.model.GetContentsForClassPassMainResponse
import com.torrenor.gratus.model.GetContentsForClassPassMembershipResponse
import com.torrenor.gratus.model.IgnoredResponse
import com.torrenor.gratus.model.SaveMemberContractForClassPassUpdateRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ClassPassService {
    /**
     * Each method returns Response rather than the bare body, so a non-2xx status does not throw
     * but shows up in the response's code. Network failures still throw.
     */
    @POST("Content/GetContentsForClassPassMain")
    suspend fun getContentsForClassPassMain(@Body model: BaseRequestModel): Response<GetContentsForClassPassMainResponse>

    @POST("Content/GetContentsForClassPassMembership")
    suspend fun getContentsForClassPassMembership(@Body model: BaseRequestModel): Response<GetContentsForClassPassMembershipResponse>

    @POST("MemberContract/SaveMemberContractForClassPassUpdate")
    suspend fun saveMemberContractForClassPassUpdate(@Body model: SaveMemberContractForClassPassUpdateRequest): Response<IgnoredResponse>
}
