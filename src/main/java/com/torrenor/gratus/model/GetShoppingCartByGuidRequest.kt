/*
 * Gson request body that fetches a shopping cart by its GUID, with a delivery-payment flag.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetShoppingCartByGuidRequest(
    @SerializedName("is_required_delivery_payment") val isRequiredDeliveryPayment: Boolean?,
    @SerializedName("shopping_cart_guid") val shoppingCartGuid: String?
)
