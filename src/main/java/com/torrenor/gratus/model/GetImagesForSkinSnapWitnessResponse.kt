/*
 * Maps a Gson-parsed reply whose code and message override BaseResponse's members; the result
 * reaches the file string through two nullable wrappers.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetImagesForSkinSnapWitnessResponse(
        @SerializedName("response_code") override val responseCode: Int,

        @SerializedName("response_message") override val responseMessage: String,

        @SerializedName("response_result") val responseResult: ResponseResult?

) : BaseResponse() {

    data class ResponseResult(
            @SerializedName("Get_Images_For_Skin_Snap_Witness") val getImagesForSkinSnapWitness: GetImagesForSkinSnapWitness?
    )

    /**
     * Callers must null-check responseResult and getImagesForSkinSnapWitness before reading file,
     * which may itself be null.
     */
    data class GetImagesForSkinSnapWitness(
            @SerializedName("file") val file: String?

    )

}
