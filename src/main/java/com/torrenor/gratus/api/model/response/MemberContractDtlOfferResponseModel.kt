/*
 * Carries one offer tied to a contract detail, read from snake_case JSON and passed around as a
 * Parcelable.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each field defaults to null, so a JSON key that is absent stays null.
 */
@Parcelize
class MemberContractDtlOfferResponseModel(

    @SerializedName("member_contract_dtl_id")
    var memberContractDtlId: Int? = null,

    @SerializedName("member_contract_dtl_offer_id")
    var memberContractDtlOfferId: Int? = null,

    @SerializedName("offer_dt_eff")
    var offerDtEff: String? = null,

    @SerializedName("offer_dt_exp")
    var offerDtExp: String? = null,

    @SerializedName("offer_id")
    var offerId: Int? = null

) : BaseResponseModel()
