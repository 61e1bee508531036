/*
 * Decodes the pricing of one item type within an item_type_cat: a regular price, a discounted
 * price, a currency id for the price and a type id for the discounted price.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The prices are nullable Doubles that stay null when their JSON key is absent, so callers must
 * check them before doing arithmetic.
 */
@Parcelize
class ItemTypeContentAssocResponseModel(
        @SerializedName("currency_id_price")
        var currencyIdPrice: Int? = null,
        @SerializedName("discounted_price")
        var discountedPrice: Double? = null,
        @SerializedName("discounted_price_type_id")
        var discountedPriceTypeId: Int? = null,
        @SerializedName("item_type_cat_id")
        var itemTypeCatId: Int? = null,
        @SerializedName("item_type_id")
        var itemTypeId: Int? = null,
        @SerializedName("regular_price")
        var regularPrice: Double? = null
) : BaseResponseModel()
