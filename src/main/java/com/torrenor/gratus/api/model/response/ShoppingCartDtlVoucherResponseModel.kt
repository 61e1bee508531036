/*
 * Holds one voucher entry of a shopping cart detail as Gson parses it from JSON. Each property is
 * tied to its key through @SerializedName, and keys must match exactly, including the uppercase
 * m_MULTIMEDIA.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ShoppingCartDtlVoucherResponseModel(
        @SerializedName("discount_amt")
        var discountAmt: Double? = null,
        @SerializedName("is_hide_delete_button")
        var isHideDeleteButton: Boolean? = null,
        @SerializedName("item_code")
        var itemCode: String? = null,
        @SerializedName("item_id")
        var itemId: Int? = null,
        @SerializedName("item_type_display")
        var itemTypeDisplay: String? = null,
        @SerializedName("item_type_id")
        var itemTypeId: Int? = null,
        @SerializedName("item_type_name")
        var itemTypeName: String? = null,
        @SerializedName("m_MULTIMEDIA")
        var multimedia: List<MultimediaResponseModel>? = null,
        @SerializedName("redeem_end_dt")
        var redeemEndDt: String? = null
) : BaseResponseModel()
