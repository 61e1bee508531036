/*
 * Carries one card entry that Gson builds from JSON, each SerializedName key filling the matching
 * property, and Parcelize lets it travel between Android components.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Flags are nullable Booleans defaulting to null, so an absent key reads as null, not false.
 */
@Parcelize
class CreditCardResponseModel(

        @SerializedName("able_to_delete")
        var ableToDelete: Boolean? = null,

        @SerializedName("is_allow_select")
        var isAllowSelect: Boolean? = null,

        @SerializedName("is_default")
        var isDefault: Boolean? = null,

        @SerializedName("is_expired")
        var isExpired: Boolean? = null,

        @SerializedName("is_invalid")
        var isInvalid: Boolean? = null,

        @SerializedName("mask_number")
        var maskNumber: String? = null,

        @SerializedName("remark")
        var remark: String? = null,

        @SerializedName("token_braintree")
        var tokenBraintree: String? = null

) : BaseResponseModel()
