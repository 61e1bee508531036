package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

class GetWorkOrderForCompletedOrderV3Response : BaseResponse() {

    @Parcelize
    data class MinPriceItemType(
        @SerializedName("currency_id_price")
        val currencyIdPrice: Int?,
        @SerializedName("discounted_price")
        val discountedPrices: List<DiscountedPrice>?,
        @SerializedName("is_my_favourite")
        val isMyFavourite: Boolean?,
        @SerializedName("item_price_discounted")
        val itemPriceDiscounted: Double?,
        @SerializedName("item_price_type_id_discounted")
        val itemPriceTypeIdDiscounted: Int?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("regular_price")
        val regularPrice: Double?,
        @SerializedName("url")
        val url: String?
    ) : Parcelable

}
