/*
 * Gson maps the reply to saving a skin snap photo upload into this class, with its success flag
 * and error message nested one level under response_result.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveSkinSnapForPhotoUploadResponse(
    @SerializedName("response_code")
    override val responseCode: Int,

    @SerializedName("response_message")
    override val responseMessage: String,

    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    data class ResponseResult(
        @SerializedName("Save_Skin_Snap_For_Photo_Upload")
        val saveSkinSnapForPhotoUpload: SaveSkinSnapForPhotoUpload?
    )

    /**
     * isSuccess is a nullable Boolean, so null (key absent) is distinct from false.
     */
    data class SaveSkinSnapForPhotoUpload(
        @SerializedName("error_message")
        val errorMessage: String?,

        @SerializedName("is_success")
        val isSuccess: Boolean?
    )
}
