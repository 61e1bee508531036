/*
 * Carries an optional form type id and a Double amount for a credit-card URL request, both
 * defaulting to null.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetCreditCardUrlForAddCreditCardRequestModel(

        @SerializedName("form_type_id")
        var formTypeId: Int? = null,

        @SerializedName("amount")
        var amount: Double? = null

) : BaseRequestModel()
