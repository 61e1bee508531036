/*
 * Wraps the member-contract list that Gson reads from the t_MEMBER_CONTRACT key; a missing key
 * leaves it null, not empty.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetMemberContractForRetentionZoneResponseModel(

    @SerializedName("t_MEMBER_CONTRACT")
    var memberContract: List<MemberContractResponseModel>? = null

) : BaseResponseModel(), Parcelable
