/*
 * Holds a JSON reply that Gson maps by key. response_code and response_message fill the members
 * overridden from BaseResponse, while the qr_code string sits two nullable levels down, under
 * response_result and Get_Member_For_Qr_Code.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetMemberForQrCodeResponse (
    @SerializedName("response_code")
    override val responseCode: Int,

    @SerializedName("response_message")
    override val responseMessage: String,

    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse()  {

    data class ResponseResult(
        @SerializedName("Get_Member_For_Qr_Code")
        val getMemberForQrCode: GetMemberForQrCode?
    )

    data class GetMemberForQrCode (
        @SerializedName("qr_code")
        val qrCode: String?
    )
}
