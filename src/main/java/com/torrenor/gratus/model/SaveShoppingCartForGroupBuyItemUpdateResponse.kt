/*
 * Gson reads a group-buy item update response in which "response_result" wraps
 * "Save_Shopping_Cart_For_Group_Buy_Item_Update", whose "shopping_cart_dtls" array lists pairs of
 * detail and cart GUIDs.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The outer wrapper is not Parcelable; only its nested classes, each extending
 * BaseTrackingResponse, can be written to a Parcel.
 */
data class SaveShoppingCartForGroupBuyItemUpdateResponse(
    @SerializedName("response_result")
    val responseResult: ResponseResult
) {
    @Parcelize
    data class SaveShoppingCartForGroupBuyItemUpdate(
        @SerializedName("shopping_cart_dtls")
        val shoppingCartDtls: List<ShoppingCartDtl>
    ) : BaseTrackingResponse(), Parcelable

    @Parcelize
    data class ResponseResult(
        @SerializedName("Save_Shopping_Cart_For_Group_Buy_Item_Update")
        val saveShoppingCartForGroupBuyItemUpdate: SaveShoppingCartForGroupBuyItemUpdate
    ) : BaseTrackingResponse(), Parcelable


    @Parcelize
    data class ShoppingCartDtl(
        @SerializedName("shopping_cart_dtl_guid")
        val shoppingCartDtlGuid: String,
        @SerializedName("shopping_cart_guid")
        val shoppingCartGuid: String
    ) : BaseTrackingResponse(), Parcelable
}
