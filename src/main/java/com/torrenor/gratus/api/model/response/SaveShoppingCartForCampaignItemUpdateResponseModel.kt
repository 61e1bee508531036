/*
 * Carries the cart detail lines returned after a campaign item update, read from
 * shopping_cart_dtls.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class SaveShoppingCartForCampaignItemUpdateResponseModel(

    @SerializedName("shopping_cart_dtls")
    var shoppingCartDtls: List<ShoppingCartDtlsResponseModel>? = null
) : BaseResponseModel()
