/*
 * Holds the shopping cart guid and type id sent when asking for payment methods; Parcelize lets it
 * travel between Android components.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetPaymentMethodsForPaymentV2Request(

    @SerializedName("shopping_cart_guid")
    val shoppingCartGuid: String?,

    @SerializedName("shopping_cart_type_id")
    val shoppingCartTypeId: Int?

) : BaseRequestModel(), Parcelable
