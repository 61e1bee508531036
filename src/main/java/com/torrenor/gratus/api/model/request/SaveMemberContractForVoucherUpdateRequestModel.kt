/*
 * Bundles one member contract id with its voucher list for a voucher update request.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.VouchersModel
import kotlinx.parcelize.Parcelize

/**
 * Either value may stay null when a caller has nothing to send for it.
 */
@Parcelize
class SaveMemberContractForVoucherUpdateRequestModel(
    @SerializedName("member_contract_id")
    var memberContractId: Int? = null,
    @SerializedName("vouchers")
    var vouchers: List<VouchersModel>? = null
) : BaseRequestModel(), Parcelable
