/*
 * Holds the checkout details for a subscription cart. Gson writes each property under the JSON key
 * in its @SerializedName. Every property is mutable and defaults to null, so callers set only what
 * applies.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.AddressModel
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveShoppingCartForSubscriptionCheckOutRequestModel(

    @SerializedName("address")
    var address: AddressModel? = null,

    @SerializedName("credit_card_mask_number")
    var creditCardMaskNumber: String? = null,

    @SerializedName("credit_card_token_braintree")
    var creditCardTokenBraintree: String? = null,

    @SerializedName("is_delivery_address_default")
    var isDeliveryAddressDefault: Boolean? = null,

    @SerializedName("is_new_address")
    var isNewAddress: Boolean? = null,

    @SerializedName("is_used_default_credit_card_braintree")
    var isUsedDefaultCreditCardBraintree: Boolean? = null,

    @SerializedName("member_email")
    var memberEmail: String? = null,

    @SerializedName("payment_method_id")
    var paymentMethodId: Int? = null,

    @SerializedName("shopping_cart_type_id")
    var shoppingCartTypeId: Int? = null
) : BaseRequestModel(), Parcelable {

}
