/*
 * Holds the server's JSON reply to saving a cart address for a delivery-info update, matched by
 * Gson field names. The result wraps one optional object with the preferred date, and both nested
 * classes get Parcelize-generated parcel code.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

data class SaveShoppingCartAddressForUpdateDeliveryInfoResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    @Parcelize
    data class ResponseResult(
        @SerializedName("Save_Shopping_Cart_Address_For_Update_Delivery_Info")
        val saveShoppingCartAddressForUpdateDeliveryInfo: SaveShoppingCartAddressForUpdateDeliveryInfo?
    ) : BaseTrackingResponse()

    @Parcelize
    data class SaveShoppingCartAddressForUpdateDeliveryInfo(
        @SerializedName("preferred_dt")
        val preferredDt: @RawValue Any?
    ) : BaseTrackingResponse()
}
