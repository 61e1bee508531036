/*
 * Sends member contract and voucher lists, which Gson writes as nested JSON arrays under
 * member_contracts and vouchers.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.MemberContractsModel
import com.torrenor.gratus.api.model.response.VouchersModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize can only compile this class if both list element models are parcelable or otherwise
 * writable.
 */
@Parcelize
class GetInvoiceForRetentionZonePriceSummaryRequestModel(
    @SerializedName("member_contracts")
    var memberContracts: List<MemberContractsModel>? = null,
    @SerializedName("vouchers")
    var vouchers: List<VouchersModel>? = null
) : BaseRequestModel()
