/*
 * Gson reads a single contract-detail object from t_MEMBER_CONTRACT_DTL into this Parcelable
 * reply.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Because every parameter has a default, the object can be built with no arguments and the field
 * starts null.
 */
@Parcelize
class SaveMemberContractDtlForChangeSubscriptionPlanResponseModel(

    @SerializedName("t_MEMBER_CONTRACT_DTL")
    var memberContractDtl: MemberContractDtlResponseModel? = null

) : BaseResponseModel(), Parcelable
