/*
 * Carries a single invoice_type_cat_id read from JSON, which stays null when the key is absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class InvoiceTypeCatsModel(
    @SerializedName("invoice_type_cat_id")
    var invoiceTypeCatId: Int? = null
): BaseResponseModel()
