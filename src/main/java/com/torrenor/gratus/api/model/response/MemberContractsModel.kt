/*
 * Wraps only a contract id from the member_contract_id key, parcelable through Parcelize.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class MemberContractsModel(

    @SerializedName("member_contract_id")
    var memberContractId: Int? = null

) : BaseResponseModel()
