/*
 * Request that names an item type, its packing item type, a member contract and a member contract
 * dtl id, each an optional Int with a snake_case key.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All four ids are mutable and default to null, so callers can fill them after construction.
 */
@Parcelize
class GetMemberContractForChangeSubscriptionPlanDetailRequestModel(
        @SerializedName("item_type_id")
        var itemTypeId: Int? = null,
        @SerializedName("item_type_id_packing")
        var itemTypeIdPacking: Int? = null,
        @SerializedName("member_contract_dtl_id")
        var memberContractDtlId: Int? = null,
        @SerializedName("member_contract_id")
        var memberContractId: Int? = null
) : BaseRequestModel()
