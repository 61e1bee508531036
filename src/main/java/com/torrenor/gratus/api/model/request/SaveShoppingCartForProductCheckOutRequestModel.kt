/*
 * Bundles the data for checking out a cart: a delivery address or guest details, a payment method
 * id, a Braintree card token or nonce, and the queue flags, each serialized under its annotated
 * JSON key.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.AddressModel
import com.torrenor.gratus.api.model.response.GuestModel
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable with a null default, so the object can be built empty and filled in
 * later, except isEnableQueueInvoice, a val that only the constructor can set; AddressModel and
 * GuestModel must be types Parcelize can write.
 */
@Parcelize
class SaveShoppingCartForProductCheckOutRequestModel(

        @SerializedName("address")
        var address: AddressModel? = null,

        @SerializedName("credit_card_token_braintree")
        var creditCardTokenBraintree: String? = null,

        @SerializedName("guest")
        var guest: GuestModel? = null,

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

        @SerializedName("payment_method_nonce_braintree")
        var paymentMethodNonceBraintree: String? = null,

        @SerializedName("shopping_cart_type_id")
        var shoppingCartTypeId: Int? = null,

        @SerializedName("is_enable_queue_payment")
        var isEnableQueuePayment: Boolean? = null,

        @SerializedName("is_enable_queue_invoice")
        val isEnableQueueInvoice: Boolean? = null
) : BaseRequestModel()
