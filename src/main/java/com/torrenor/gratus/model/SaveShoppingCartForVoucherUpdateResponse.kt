/*
 * Holds the JSON reply to saving a shopping cart for a voucher update. Gson reads it by the
 * SerializedName keys, and the nested result says whether to show a pop-up, what its message is,
 * and which cart guid applies.
 */
package com.torrenor.gratus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

data class SaveShoppingCartForVoucherUpdateResponse(
    @SerializedName("response_code") override val responseCode: Int,
    @SerializedName("response_message") override val responseMessage: String,
    @SerializedName("response_result") val responseResult: ResponseResult?
) : BaseResponse() {
    @Parcelize
    data class ResponseResult(
        @SerializedName("Save_Shopping_Cart_For_Voucher_Update") val saveShoppingCartForVoucherUpdate: SaveShoppingCartForVoucherUpdate?
    ) : BaseTrackingResponse(), Parcelable

    @Parcelize
    data class SaveShoppingCartForVoucherUpdate(
        @SerializedName("is_display_pop_up") val isDisplayPopUp: Boolean?,
        @SerializedName("pop_up_message") val popUpMessage: String?,
        @SerializedName("shopping_cart_guid") val shoppingCartGuid: String?
    ) : BaseTrackingResponse(), Parcelable
}
