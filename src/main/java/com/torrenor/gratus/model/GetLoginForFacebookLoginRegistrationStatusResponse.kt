/*
 * Maps the JSON reply about whether Facebook login is registered. Gson fills the code and message,
 * and the flag sits two nullable objects deep under response_result and
 * Get_Login_For_Facebook_Login_Registration_Status.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class GetLoginForFacebookLoginRegistrationStatusResponse(

    @SerializedName("response_code")
    override val responseCode: Int,

    @SerializedName("response_message")
    override val responseMessage: String,

    @SerializedName("response_result")
    val responseResult: ResponseResult?

) : BaseResponse() {

    /**
     * Each level is nullable, so a missing key leaves null instead of failing. Callers must check
     * both levels before reading isFacebookLoginRegistered.
     */
    @Parcelize
    data class ResponseResult(

        @SerializedName("Get_Login_For_Facebook_Login_Registration_Status")
        val getLoginForFacebookLoginRegistrationStatus: GetLoginForFacebookLoginRegistrationStatus?

    ) : BaseTrackingResponse(), Parcelable

    @Parcelize
    data class GetLoginForFacebookLoginRegistrationStatus(

        @SerializedName("is_facebook_login_registered")
        val isFacebookLoginRegistered: Boolean?

    ) : BaseTrackingResponse(), Parcelable

}
