/*
 * Identifies the order by its invoice number, a nullable String sent under the key invoice_no.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetDeliveryMethodsForChangeDeliveryOrderDeliveryAddressRequestModel(

        @SerializedName("invoice_no")
        var invoiceNo: String? = null

) : BaseRequestModel()
