/*
 * Gson maps a JSON reply onto these classes; the result nests an authorization flag and a file
 * given as base64 text and a GUID.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetAiBodySnapFileFor3dImageResponse(
    @SerializedName("response_code")
    override val responseCode: Int,

    @SerializedName("response_message")
    override val responseMessage: String,

    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    /**
     * Each nested level is nullable, so callers must check every step before using the file.
     */
    data class ResponseResult(
        @SerializedName("Get_AiBodySnap_File_For_3d_Image")
        val getAiBodySnapFileFor3dImage: GetAiBodySnapFileFor3dImage?
    )

    data class GetAiBodySnapFileFor3dImage(
        @SerializedName("file")
        val file: File?,

        @SerializedName("is_authorized")
        val isAuthorized: Boolean?
    )

    /**
     * A nested type, not java.io.File; code outside this class names it through the outer class.
     */
    data class File(
        @SerializedName("base64_string")
        val base64String: String?,

        @SerializedName("file_guid")
        val fileGuid: String?
    )
}
