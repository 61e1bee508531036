/*
 * Models the JSON reply to a cart item update; Gson fills each field from the snake_case key in
 * its SerializedName annotation. The code and message override members of BaseResponse. The nested
 * classes are Parcelize data classes, so their instances can be written to a Parcel; the outer
 * class has no such annotation.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class SaveShoppingCartForItemUpdateResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult
) : BaseResponse() {

    /**
     * Both keys parse into the same SaveShoppingCartForItemUpdate shape, so they are read as two
     * separate objects.
     */
    @Parcelize
    data class ResponseResult(
        @SerializedName("Save_Shopping_Cart_For_Item_Update")
        val saveShoppingCartForItemUpdate: SaveShoppingCartForItemUpdate,
        @SerializedName("result")
        val result: SaveShoppingCartForItemUpdate) : BaseTrackingResponse()

    /**
     * Holds three quantities, changeQty, existingQty and inventoryQty, beside qty, plus the GUIDs
     * of the cart and its detail row.
     */
    @Parcelize
    data class SaveShoppingCartForItemUpdate(
        @SerializedName("change_qty")
        val changeQty: Int,
        @SerializedName("existing_qty")
        val existingQty: Int,
        @SerializedName("inventory_qty")
        val inventoryQty: Int,
        @SerializedName("item_type_id")
        val itemTypeId: Int,
        @SerializedName("price_type_id")
        val priceTypeId: Int,
        @SerializedName("qty")
        val qty: Int,
        @SerializedName("shopping_cart_dtl_guid")
        val shoppingCartDtlGuid: String,
        @SerializedName("shopping_cart_guid")
        val shoppingCartGuid: String,
        @SerializedName("shopping_cart_type_id")
        val shoppingCartTypeId: Int
    ) : BaseTrackingResponse()

    @Parcelize
    data class Result(
        @SerializedName("shopping_cart_id")
        val shoppingCartId: Int,
        @SerializedName("shopping_cart_guid")
        val shoppingCartGuid: String,
        @SerializedName("item_types")
        val itemTypes: List<ItemType>?
    ) : Parcelable

    /**
     * Every field is nullable, so a reply that leaves out a key gives null here.
     */
    @Parcelize
    data class ItemType(
        @SerializedName("shopping_cart_dtl_id")
        val shoppingCartDtlId: Int?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?,
        @SerializedName("qty")
        val qty: Int?
    ) : Parcelable
}
