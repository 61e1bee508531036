/*
 * Describes one payment method, with numeric id, name and description decoded from JSON; missing
 * keys leave the matching field null.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The id is Int?, so a JSON number too large for Int fails the Gson parse rather than wrapping.
 */
@Parcelize
class PaymentMethodResponseModel(

    @SerializedName("payment_method_desc")
    var paymentMethodDesc: String? = null,

    @SerializedName("payment_method_id")
    var paymentMethodId: Int? = null,

    @SerializedName("payment_method_name")
    var paymentMethodName: String? = null

): BaseResponseModel(), Parcelable
