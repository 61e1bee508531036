/*
 * Parcelable request body whose only field sends a nullable mission id under the key mission_id.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SaveRewardForRedeemMemberPointRequest(

    @SerializedName("mission_id")
    val missionId: Int?
) : BaseRequestModel()
