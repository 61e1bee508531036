/*
 * Gson maps the JSON reply into a chain of nullable levels (response_result, then
 * Get_App_Effective_For_App_Update, then m_APP_EFFECTIVE), so readers must null-check each step
 * before they reach the effective flag, the multimedia or the url.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetAppEffectiveForAppUpdateResponse(
        @SerializedName("response_code")
        override val responseCode: Int,
        @SerializedName("response_message")
        override val responseMessage: String,
        @SerializedName("response_result")
        val responseResult: ResponseResult?

) : BaseResponse() {
    data class ResponseResult(
            @SerializedName("Get_App_Effective_For_App_Update")
            val getAppEffectiveForAppUpdate: GetAppEffectiveForAppUpdate?
    )

    data class GetAppEffectiveForAppUpdate(
            @SerializedName("m_APP_EFFECTIVE")
            val appEffective: AppEffective?
    )

    /**
     * Gson matches these keys case-sensitively, so the mixed-case names must stay exactly as
     * written.
     */
    data class AppEffective(
            @SerializedName("is_Effective")
            val isEffective: Boolean?,
            @SerializedName("m_MULTIMEDIA")
            val multiMedia: MultiMedia?,
            @SerializedName("url")
            val url: String?
    )


}
