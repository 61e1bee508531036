/*
 * Holds one work order line that Gson parses: item type, price type, quantity, unit prices and
 * subtotal, each null when its JSON key is absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * No value is derived here, so subtotalAmt is kept as sent and is not computed from qty and either
 * unit price.
 */
@Parcelize
class WorkOrderDtlResponseModel(
    @SerializedName("currency_id_price")
    var currencyIdPrice: Int? = null,
    @SerializedName("item_type_id")
    var itemTypeId: Int? = null,
    @SerializedName("item_type_name")
    var itemTypeName: String? = null,
    @SerializedName("price_type_id")
    var priceTypeId: Int? = null,
    @SerializedName("qty")
    var qty: Int? = null,
    @SerializedName("subtotal_amt")
    var subtotalAmt: Double? = null,
    @SerializedName("unit_price")
    var unitPrice: Double? = null,
    @SerializedName("unit_price_discounted")
    var unitPriceDiscounted: Double? = null
) : BaseResponseModel()
