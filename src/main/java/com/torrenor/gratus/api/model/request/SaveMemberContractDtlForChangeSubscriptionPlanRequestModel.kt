package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.TermAndConditionIdsModel
import kotlinx.parcelize.Parcelize

// Optional Inputs
@Parcelize
class SaveMemberContractDtlForChangeSubscriptionPlanRequestModel(
        @SerializedName("item_type_id")
        var itemTypeId: Int? = null,
        @SerializedName("item_type_id_packing")
        var itemTypeIdPacking: Int? = null,
        @SerializedName("member_contract_dtl_id")
        var memberContractDtlId: Int? = null,
        @SerializedName("member_contract_id")
        var memberContractId: Int? = null,
        @SerializedName("term_and_condition_ids")
        var termAndConditionIds: List<TermAndConditionIdsModel>? = null
) : BaseRequestModel(), Parcelable
