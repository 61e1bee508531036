/*
 * Maps the reply to an SMS login-code check through Gson; the verdict and login name sit at
 * responseResult.getVerifySMSVerificationCodeResultForLogin, and every step of that path may be
 * null.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class GetVerifySmsVerificationCodeResultForLoginResponse(

    @SerializedName("response_code")
    override val responseCode: Int,

    @SerializedName("response_message")
    override val responseMessage: String,

    @SerializedName("response_result")
    val responseResult: ResponseResult?

) : BaseResponse() {

    /**
     * Gson matches the mixed-case key only exactly; a different server key leaves the field null.
     */
    @Parcelize
    data class ResponseResult(
        @SerializedName("Get_Verify_SMS_Verification_Code_Result_For_Login")
        val getVerifySMSVerificationCodeResultForLogin: GetVerifySMSVerificationCodeResultForLogin?
    ) : BaseTrackingResponse(), Parcelable

    /**
     * isVerified is a nullable Boolean, so callers must handle null apart from false.
     */
    @Parcelize
    data class GetVerifySMSVerificationCodeResultForLogin(

        @SerializedName("is_verified")
        val isVerified: Boolean?,

        @SerializedName("login_name")
        val loginName: String?

    ) : BaseTrackingResponse(), Parcelable
}
