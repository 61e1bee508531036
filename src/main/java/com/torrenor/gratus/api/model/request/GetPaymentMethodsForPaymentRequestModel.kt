/*
 * Models a payment methods request with one optional shopping cart type id, sent under
 * shopping_cart_type_id.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The id defaults to null when not given.
 */
@Parcelize
class GetPaymentMethodsForPaymentRequestModel(
    @SerializedName("shopping_cart_type_id")
    var shoppingCartTypeId: Int? = null
) : BaseRequestModel(), Parcelable
