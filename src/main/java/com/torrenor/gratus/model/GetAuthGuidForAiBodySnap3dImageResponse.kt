/*
 * Gson maps this response, whose auth GUID sits two objects deep, under response_result and then
 * Get_AuthGuid_For_AiBodySnap_3d_Image. The code and message fields override the BaseResponse
 * members.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetAuthGuidForAiBodySnap3dImageResponse(
    @SerializedName("response_code")
    override val responseCode: Int,

    @SerializedName("response_message")
    override val responseMessage: String,

    @SerializedName("response_result")
    val responseResult: ResponseResult?

) : BaseResponse() {

    /**
     * Each level is nullable, so readers reach the GUID through a safe-call chain:
     * responseResult?.getAuthGuidForAiBodySnap3dImage?.authGuid.
     */
    data class ResponseResult(
        @SerializedName("Get_AuthGuid_For_AiBodySnap_3d_Image")
        val getAuthGuidForAiBodySnap3dImage: GetAuthGuidForAiBodySnap3dImage?
    )

    data class GetAuthGuidForAiBodySnap3dImage(
        @SerializedName("auth_guid")
        val authGuid: String?
    )
}
