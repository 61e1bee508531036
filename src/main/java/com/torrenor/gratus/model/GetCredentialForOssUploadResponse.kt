/*
 * Gson maps the reply to a request for upload credentials into these classes: a response code and
 * message, and a nested result with a bucket, end point, upload and root paths, and a credential
 * made of key id, secret, expiration and security token.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

/**
 * responseCode and responseMessage override members of BaseResponse. responseResult is nullable,
 * so a reply without response_result leaves it null.
 */
data class GetCredentialForOssUploadResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName(value = "response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    data class ResponseResult(
        @SerializedName("Get_Credential_For_Oss_Upload")
        val getCredentialForOssUpload: GetCredentialForOssUpload?
    )

    data class GetCredentialForOssUpload(
        @SerializedName("bucket")
        val bucket: String?,
        @SerializedName("credential")
        val credential: Credential?,
        @SerializedName("end_point")
        val endPoint: String?,
        @SerializedName("upload_path")
        val uploadPath: String?,
        @SerializedName("root_path")
        val rootPath: String?
    )

    /**
     * expiration stays the raw JSON string. Nothing here parses it or compares it with the current
     * time.
     */
    data class Credential(
        @SerializedName("access_key_id")
        val accessKeyId: String?,
        @SerializedName("access_key_secret")
        val accessKeySecret: String?,
        @SerializedName("expiration")
        val expiration: String?,
        @SerializedName("security_token")
        val securityToken: String?
    )
}
