/*
 * Holds a server reply parsed by Gson, each property taken from the JSON key named in its
 * SerializedName; code and message override BaseResponse members, while the result nests two
 * nullable levels.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveShoppingCartForUpdateStaffIdReferralResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    data class ResponseResult(
        @SerializedName("Save_Shopping_Cart_For_Update_Staff_Id_Referral")
        val saveShoppingCartForUpdateStaffIdReferral: SaveShoppingCartForUpdateStaffIdReferral?
    )

    /**
     * Each field is nullable, so callers must handle absent keys.
     */
    data class SaveShoppingCartForUpdateStaffIdReferral(
        @SerializedName("is_display_pop_up")
        val isDisplayPopUp: Boolean?,
        @SerializedName("pop_up_message")
        val popUpMessage: String?,
        @SerializedName("staff_id_referral")
        val staffIdReferral: String?
    )
}
