/*
 * Gson request body that fetches an existing shopping cart by its invoice number.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetShoppingCartExistingRequest(@SerializedName("invoice_no") val invoiceNo: String?)
