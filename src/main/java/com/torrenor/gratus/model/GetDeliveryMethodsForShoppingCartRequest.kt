/*
 * Request body asking for the delivery methods of one shopping cart, named by its GUID plus cart
 * and delivery-method type ids, each nullable and sent under its snake_case key.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

import kotlinx.parcelize.Parcelize

@Parcelize
class GetDeliveryMethodsForShoppingCartRequest(
    @SerializedName("delivery_method_type_id")
    val deliveryMethodTypeId: Int?,
    @SerializedName("shopping_cart_guid")
    val shoppingCartGuid: String?,
    @SerializedName("shopping_cart_type_id")
    val shoppingCartTypeId: Int?
) : BaseRequestModel()
