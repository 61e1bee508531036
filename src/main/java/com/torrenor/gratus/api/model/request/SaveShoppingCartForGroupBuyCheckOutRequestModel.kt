/*
 * Request body for a group-buy checkout. It bundles the campaign id and group GUID with the cart
 * type, an address or guest record, a payment method id and a Braintree card token. Every property
 * is a nullable var that defaults to null.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.AddressModel
import com.torrenor.gratus.api.model.response.GuestModel
import kotlinx.parcelize.Parcelize

/**
 * With Gson's default settings, properties left null are dropped from the JSON rather than sent as
 * null.
 */
@Parcelize
class SaveShoppingCartForGroupBuyCheckOutRequestModel(
        @SerializedName("address") var address: AddressModel? = null,
        @SerializedName("campaign_group_guid") var campaignGroupGuid: String? = null,
        @SerializedName("campaign_id")var campaignId: Int? = null,
        @SerializedName("credit_card_token_braintree") var creditCardTokenBraintree: String? = null,
        @SerializedName("guest") var guest: GuestModel? = null,
        @SerializedName("is_new_address") var isNewAddress: Boolean? = null,
        @SerializedName("payment_method_id") var paymentMethodId: Int? = null,
        @SerializedName("shopping_cart_type_id") var shoppingCartTypeId: Int? = null):BaseRequestModel()
