/*
 * Sends memberContractId and memberContractDtlId, both nullable Ints defaulting to null, under
 * their snake_case JSON keys.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetDeliveryMethodsForChangeSubscriptionDeliveryAddressRequestModel(

        @SerializedName("member_contract_dtl_id")
        var memberContractDtlId: Int? = null,

        @SerializedName("member_contract_id")
        var memberContractId: Int? = null

) : BaseRequestModel()
