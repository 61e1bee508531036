/*
 * Carries the masked number and Braintree token of the card to delete, using the same JSON keys as
 * the default-card request.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class SaveCreditCardForDeleteCreditCardRequestModel(
    @SerializedName("credit_card_mask_number")
    var creditCardMaskNumber: String? = null,
    @SerializedName("credit_card_token_braintree")
    var creditCardTokenBraintree: String? = null
): BaseRequestModel() {
}
