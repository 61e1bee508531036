/*
 * Describes the JSON reply that lists users. Gson fills responseCode and responseMessage, which
 * override members of BaseResponse, and nests the payload as ResponseResult, then Result, then a
 * list of Data entries that may each hold Metadata. Every level below the top is nullable, so a
 * reader must null-check each step before reaching a user.
 */
package com.torrenor.gratus.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class GetUsersForIMResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    @StabilityInferred(parameters = 0)
    data class ResponseResult(
        @SerializedName("result")
        val result: Result?
    )

    /**
     * The JSON key "data" is bound to the property datas. A null list is not the same as an empty
     * one, so callers need to handle both.
     */
    @StabilityInferred(parameters = 0)
    data class Result(
        @SerializedName("data")
        val datas: List<Data>?
    )

    /**
     * Holds one user entry, with "_id" mapped to id and "__v" to v. Every field is nullable, so a
     * key that is absent leaves null.
     */
    @StabilityInferred(parameters = 0)
    data class Data(
        @SerializedName("authToken")
        val authToken: String?,
        @SerializedName("createdAt")
        val createdAt: Int?,
        @SerializedName("_id")
        val id: String?,
        @SerializedName("metadata")
        val metadata: Metadata?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("role")
        val role: String?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("uid")
        val uid: String?,
        @SerializedName("updatedAt")
        val updatedAt: Int?,
        @SerializedName("__v")
        val v: Int?,
        @SerializedName("is_allow_send_message")
        val isAllowSendMessage: Boolean?
    )

    @StabilityInferred(parameters = 0)
    data class Metadata(
        @SerializedName("locAccountId")
        val locAccountId: Int?,
        @SerializedName("locIdDbAccount")
        val locIdDbAccount: Int?,
        @SerializedName("memberGuidGratus")
        val memberGuidGratus: String?
    )
}
