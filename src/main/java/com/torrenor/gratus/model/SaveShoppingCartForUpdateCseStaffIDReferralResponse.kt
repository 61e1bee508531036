/*
 * Models the JSON reply to the cart referral update: a code and message, plus an optional nested
 * result that Gson fills by each @SerializedName key.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveShoppingCartForUpdateCseStaffIDReferralResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    /**
     * Wraps the one payload object under its capitalised key; null if the reply omits it.
     */
    data class ResponseResult(
        @SerializedName("Save_Shopping_Cart_For_Update_Cse_Staff_ID_Referral")
        val saveShoppingCartForUpdateCseStaffIDReferral: SaveShoppingCartForUpdateCseStaffIDReferral?
    )

    /**
     * All three fields are nullable, so callers must handle a missing pop-up flag.
     */
    data class SaveShoppingCartForUpdateCseStaffIDReferral(
        @SerializedName("is_display_pop_up")
        val isDisplayPopUp: Boolean?,
        @SerializedName("pop_up_message")
        val popUpMessage: String?,
        @SerializedName("cse_staff_id_referral")
        val cseStaffIdReferral: String?

    )
}
