/*
 * Carries a masked card number and a card token for a subscription transition request.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both fields are nullable and default to null, so callers set only what they have.
 */
@Parcelize
class SaveMemberContractForSubscriptionTransitionRequestModel(
        @SerializedName("credit_card_mask_number")
        var creditCardMaskNumber: String? = null,
        @SerializedName("credit_card_token_braintree")
        var creditCardTokenBraintree: String? = null
) : BaseRequestModel(), Parcelable
