/*
 * Holds the checkout request for a treatment shopping cart: delivery address, masked card number,
 * Braintree card token, location, payment method, cart type, and nested member-creation and
 * treatment-booking objects. Gson maps each property to the JSON key named in its @SerializedName,
 * so renaming a Kotlin property leaves the wire format unchanged.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.AddressModel
import com.torrenor.gratus.api.model.response.MemberCreateModel
import com.torrenor.gratus.api.model.response.TreatmentBookingModel
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveShoppingCartForTreatmentCheckOutV3RequestModel(

        @SerializedName("address")
        var address: AddressModel? = null,

        @SerializedName("credit_card_mask_number")
        var creditCardMaskNumber: String? = null,

        @SerializedName("credit_card_token_braintree")
        var creditCardTokenBraintree: String? = null,

        @SerializedName("is_new_address")
        var isNewAddress: Boolean? = null,

        @SerializedName("is_request_registration")
        var isRequestRegistration: Boolean? = null,

        @SerializedName("is_used_default_credit_card_braintree")
        var isUsedDefaultCreditCardBraintree: Boolean? = null,

        @SerializedName("location_id")
        var locationId: Int? = null,

        @SerializedName("member_email")
        var memberEmail: String? = null,

        @SerializedName("payment_method_id")
        var paymentMethodId: Int? = null,

        @SerializedName("shopping_cart_type_id")
        var shoppingCartTypeId: Int? = null,

        @SerializedName("t_MEMBER_CREATE")
        var memberCreate: MemberCreateModel? = null,

        @SerializedName("t_TREATMENT_BOOKING")
        var treatmentBooking: TreatmentBookingModel? = null

) : BaseRequestModel()
