/*
 * Holds the checkout request used when the buyer registers during checkout: email, mobile number
 * with its country code, SMS verification code, opt-out flag, accepted terms-and-conditions ids,
 * and a Braintree card token or payment nonce. JSON keys come from each @SerializedName, not from
 * property names.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.TermAndConditionIdsModel
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveShoppingCartForTreatmentCheckOutWithRegisterRequestModel(

        @SerializedName("credit_card_token_braintree")
        var creditCardTokenBraintree: String? = null,

        @SerializedName("email")
        var email: String? = null,

        @SerializedName("is_opt_out")
        var isOptOut: Boolean? = null,

        @SerializedName("mobile_no")
        var mobileNo: String? = null,

        @SerializedName("mobile_no_country_code")
        var mobileNoCountryCode: String? = null,

        @SerializedName("payment_method_id")
        var paymentMethodId: Int? = null,

        @SerializedName("payment_method_nonce_braintree")
        var paymentMethodNonceBraintree: String? = null,

        @SerializedName("shopping_cart_type_id")
        var shoppingCartTypeId: Int? = null,

        @SerializedName("sms_verification_code")
        var smsVerificationCode: String? = null,

        @SerializedName("term_and_condition_ids")
        var termAndConditionIds: List<TermAndConditionIdsModel>? = null

) : BaseRequestModel()
