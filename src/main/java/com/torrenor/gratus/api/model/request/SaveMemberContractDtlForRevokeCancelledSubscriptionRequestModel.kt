package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

// Optional Inputs
@Parcelize
class SaveMemberContractDtlForRevokeCancelledSubscriptionRequestModel(
        @SerializedName("member_contract_dtl_id")
        var memberContractDtlId: Int? = null,
        @SerializedName("member_contract_id")
        var memberContractId: Int? = null
) : BaseRequestModel(), Parcelable
