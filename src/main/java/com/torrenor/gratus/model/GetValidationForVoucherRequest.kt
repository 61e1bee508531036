/*
 * Builds the body of a voucher check: a shopping cart named by GUID and type id, plus a list of
 * vouchers, with JSON keys set by the serialized names.
 */
package com.torrenor.gratus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

import kotlinx.parcelize.Parcelize

data class GetValidationForVoucherRequest(

        @SerializedName("shopping_cart_guid")
        val shoppingCartGuid: String?,

        @SerializedName("shopping_cart_type_id")
        val shoppingCartTypeId: Int?,

        @SerializedName("vouchers")
        val vouchers: List<Voucher>?

) : BaseRequestModel() {

    /**
     * Every field is nullable, so a voucher may carry only some of its item id, code and type id.
     */
    @Parcelize
    data class Voucher(

            @SerializedName("item_id")
            val itemId: Int?,

            @SerializedName("item_code")
            val itemCode: String?,

            @SerializedName("item_type_id")
            val itemTypeId: Int?

    ) : Parcelable

}
