/*
 * Maps the JSON reply for saving UGC post contents into parcelable objects: the top level
 * overrides the base response code and message, and the save outcome sits two nullable levels
 * down, under response_result.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SaveContentsForUgcPostResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse(), Parcelable {

    @Keep
    @Parcelize
    data class ResponseResult(
        @SerializedName("Save_Contents_For_Ugc_Post")
        val saveContentsForUgcPost: SaveContentsForUgcPost?
    ) : Parcelable

    /**
     * Each field is nullable, so a missing is_success key is read as null rather than false, and
     * callers must handle both before using shareUrl.
     */
    @Keep
    @Parcelize
    data class SaveContentsForUgcPost(
        @SerializedName("is_success")
        val isSuccess: Boolean?,
        @SerializedName("share_url")
        val shareUrl: String?,
        @SerializedName("error_message")
        val errorMessage: String?
    ) : Parcelable
}
