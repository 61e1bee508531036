/*
 * Gson fills the one contract-detail field from the JSON key t_MEMBER_CONTRACT_DTL, and the object
 * is Parcelable.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveMemberContractDtlForCancelSubscriptionResponseModel(

    @SerializedName("t_MEMBER_CONTRACT_DTL")
    var memberContractDtl: MemberContractDtlResponseModel? = null

) : BaseResponseModel(), Parcelable
