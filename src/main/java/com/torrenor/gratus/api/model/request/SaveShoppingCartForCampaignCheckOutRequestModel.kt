/*
 * Request body for checking out a campaign shopping cart, bundling the cart guid and type, buyer
 * details, delivery address and locations, and the chosen payment details. Every property is a
 * nullable var defaulting to null, so callers can fill only the fields a given checkout needs and
 * set them after construction.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.AddressModel
import com.torrenor.gratus.api.model.response.CartDtlLocationModel
import com.torrenor.gratus.api.model.response.GuestModel
import kotlinx.parcelize.Parcelize

/**
 * Gson uses the key in each SerializedName rather than the Kotlin property name, so renaming a
 * property leaves the JSON unchanged, while editing an annotation string changes the key sent.
 */
@Parcelize
class SaveShoppingCartForCampaignCheckOutRequestModel(
    // <editor-fold desc="Nullable variable setup">
    @SerializedName("address")
    var address: AddressModel? = null,

    @SerializedName("credit_card_mask_number")
    var creditCardMaskNumber: String? = null,

    @SerializedName("credit_card_token_braintree")
    var creditCardTokenBraintree: String? = null,

    @SerializedName("guest")
    var guest: GuestModel? = null,

    @SerializedName("invoice_type_id")
    var invoiceTypeId: Int? = null,

    @SerializedName("is_default_address")
    var isDefaultAddress: Boolean? = null,

    @SerializedName("is_new_address")
    var isNewAddress: Boolean? = null,

    @SerializedName("is_used_default_credit_card_braintree")
    var isUsedDefaultCreditCardBraintree: Boolean? = null,

    @SerializedName("location_id")
    var locationId: Int? = null,

    @SerializedName("locations")
    var locations: ArrayList<CartDtlLocationModel?>? = null,

    @SerializedName("member_email")
    var memberEmail: String? = null,

    @SerializedName("member_type_id")
    var memberTypeId: Int? = null,

    @SerializedName("payment_method_id")
    var paymentMethodId: Int? = null,

    @SerializedName("payment_method_nonce_braintree")
    var paymentMethodNonceBraintree: String? = null,

    @SerializedName("shopping_cart_guid")
    var shoppingCartGuid: String? = null,

    @SerializedName("shopping_cart_type_id")
    var shoppingCartTypeId: Int? = null
    // </editor-fold>

) : BaseRequestModel()
