/*
 * Builds a request body with a cart identifier, cart type and voucher list; Gson writes it with
 * the SerializedName keys, and Parcelize lets it be passed as a Parcelable.
 */
package com.torrenor.gratus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class SaveShoppingCartForVoucherUpdateRequest(
        @SerializedName("shopping_cart_guid")
        val shoppingCartGuid: String?,
        @SerializedName("shopping_cart_type_id")
        val shoppingCartTypeId: Int?,
        @SerializedName("vouchers")
        val vouchers: List<Voucher>?
) : BaseRequestModel() {
    /**
     * Voucher is parcelized separately because the outer parcel writes each list element as a
     * Parcelable.
     */
    @Parcelize
    data class Voucher(
            @SerializedName("item_code")
            val itemCode: String?,
            @SerializedName("item_id")
            val itemId: Int?,
            @SerializedName("item_type_id")
            val itemTypeId: Int?
    ) : Parcelable
}
