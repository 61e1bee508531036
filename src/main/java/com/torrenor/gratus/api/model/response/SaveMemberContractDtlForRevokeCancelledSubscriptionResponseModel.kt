/*
 * The same single t_MEMBER_CONTRACT_DTL mapping is used here, giving one nullable contract detail.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Callers must check the detail for null, since a reply without that key leaves it unset.
 */
@Parcelize
class SaveMemberContractDtlForRevokeCancelledSubscriptionResponseModel(

    @SerializedName("t_MEMBER_CONTRACT_DTL")
    var memberContractDtl: MemberContractDtlResponseModel? = null

) : BaseResponseModel(), Parcelable
