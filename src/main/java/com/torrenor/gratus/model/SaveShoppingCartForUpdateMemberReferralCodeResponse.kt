/*
 * Models the reply to saving a shopping cart with an updated member referral code. Gson matches
 * each @SerializedName key to a field: the status code and message sit on the outer object, and
 * the result nests one more object holding the referral details.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class SaveShoppingCartForUpdateMemberReferralCodeResponse(

    @SerializedName("response_code")
    override val responseCode: Int,

    @SerializedName("response_message")
    override val responseMessage: String,

    @SerializedName("response_result")
    val responseResult: ResponseResult?

) : BaseResponse()
{
    @Parcelize
    data class ResponseResult(

        @SerializedName("Save_Shopping_Cart_For_Update_Member_Referral_Code")
        val saveShoppingCartForUpdateMemberReferralCode: SaveShoppingCartForUpdateMemberReferralCode?

    ) : BaseTrackingResponse(), Parcelable

    /**
     * Every field is nullable, so if the reply omits a key Gson leaves that field null. Check
     * isDisplayPopUp before showing popUpMessage.
     */
    @Parcelize
    data class SaveShoppingCartForUpdateMemberReferralCode(

        @SerializedName("is_display_pop_up")
        val isDisplayPopUp: Boolean?,

        @SerializedName("member_referral_code")
        val memberReferralCode: String?,

        @SerializedName("pop_up_message")
        val popUpMessage: String?,

        @SerializedName("staff_id_referral")
        val staffIdReferral: String?

    ) : BaseTrackingResponse(), Parcelable
}
