/*
 * Gson maps four keys of one reply into this Parcelable object: the contract, a list of its
 * addresses, one contract detail and one detail offer.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each field is nullable and defaults to null, so any key absent from the JSON leaves its field
 * null.
 */
@Parcelize
class SaveMemberContractForSubscriptionTransitionResponseModel(

    @SerializedName("t_MEMBER_CONTRACT")
    var memberContract: MemberContractResponseModel? = null,

    @SerializedName("t_MEMBER_CONTRACT_ADDRESS")
    var memberContractAddress: List<MemberContractAddressResponseModel>? = null,

    @SerializedName("t_MEMBER_CONTRACT_DTL")
    var memberContractDtl: MemberContractDtlResponseModel? = null,

    @SerializedName("t_MEMBER_CONTRACT_DTL_OFFER")
    var memberContractDtlOffer: MemberContractDtlOfferResponseModel? = null

) : BaseResponseModel(), Parcelable
