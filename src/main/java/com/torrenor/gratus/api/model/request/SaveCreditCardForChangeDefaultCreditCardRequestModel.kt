/*
 * Carries a card's masked number and Braintree token for a default-card change, with Gson writing
 * each under its snake_case key.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so the class can be built with no arguments.
 */
@Parcelize
class SaveCreditCardForChangeDefaultCreditCardRequestModel(
    @SerializedName("credit_card_mask_number")
    var creditCardMaskNumber: String? = null,
    @SerializedName("credit_card_token_braintree")
    var creditCardTokenBraintree: String? = null
): BaseRequestModel() {
}
