/*
 * Request model carrying one optional payment method id, written under the payment_method_id JSON
 * key.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

data class GetLocationsForPayOfflineRequest(
        @SerializedName("payment_method_id")
        val paymentMethodId: Int?
) : BaseRequestModel()
