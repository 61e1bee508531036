/*
 * Carries the cart detail lines and the cart guid returned after an external skin snap item
 * update; each stays null if its key is absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class SaveShoppingCartForExternalSkinSnapItemUpdateResponseModel(

    @SerializedName("shopping_cart_dtls")
    var shoppingCartDtls: List<ShoppingCartDtlsResponseModel>? = null,

    @SerializedName("shopping_cart_guid")
    var shoppingCartGuid: String? = null
) : BaseResponseModel()
