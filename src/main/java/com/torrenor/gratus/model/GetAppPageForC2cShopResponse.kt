/*
 * Gson-mapped response holding a status code, a message and a nested result whose only field is a
 * redirect URL. Every field is nullable, so absent JSON keys become null, and @Keep preserves the
 * classes for reflection.
 */
package com.torrenor.gratus.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GetAppPageForC2cShopResponse(
    @SerializedName("response_code")
    val responseCode: Int?,
    @SerializedName("response_message")
    val responseMessage: String?,
    @SerializedName("response_result")
    val responseResult: ResponseResult?,
) {
    @Keep
    data class ResponseResult(
        @SerializedName("Get_App_Page_For_C2c_Shop")
        val getAppPageForC2CShop: GetAppPageForC2CShop?,
    ) {
        @Keep
        data class GetAppPageForC2CShop(
            @SerializedName("redirect_url")
            val redirectUrl: String?,
        )
    }
}
