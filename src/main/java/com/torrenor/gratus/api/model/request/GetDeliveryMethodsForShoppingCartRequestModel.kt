/*
 * Request model carrying two optional type ids, both null by default, that Gson serializes as
 * delivery_method_type_id and shopping_cart_type_id and that can be parcelled.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetDeliveryMethodsForShoppingCartRequestModel(
    @SerializedName("delivery_method_type_id")
    var deliveryMethodTypeId: Int? = null,
    @SerializedName("shopping_cart_type_id")
    var shoppingCartTypeId: Int? = null
) : BaseRequestModel(), Parcelable
