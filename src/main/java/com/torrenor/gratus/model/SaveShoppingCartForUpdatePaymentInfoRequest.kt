/*
 * Request body for saving a cart's payment info: the chosen payment method, the cart's GUID and
 * its type.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SaveShoppingCartForUpdatePaymentInfoRequest(

    @SerializedName("payment_method_id")
    val paymentMethodId: Int?,

    @SerializedName("shopping_cart_guid")
    val shoppingCartGuid: String?,

    @SerializedName("shopping_cart_type_id")
    val shoppingCartTypeId: Int?

) : BaseRequestModel(), Parcelable
