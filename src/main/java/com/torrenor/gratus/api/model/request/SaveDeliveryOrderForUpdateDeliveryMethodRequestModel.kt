/*
 * Identifies an order by invoice number and carries either a nested address or a member address id
 * for a delivery method change.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.AddressModel

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes these constructor properties, so AddressModel must itself be parcelable for
 * this class to compile.
 */
@Parcelize
class SaveDeliveryOrderForUpdateDeliveryMethodRequestModel(
    @SerializedName("address")
    var address: AddressModel? = null,
    @SerializedName("invoice_no")
    var invoiceNo: String? = null,
    @SerializedName("is_new_address")
    var isNewAddress: Boolean? = null,
    @SerializedName("member_address_id")
    var memberAddressId: Int? = null
): BaseRequestModel() {
}
