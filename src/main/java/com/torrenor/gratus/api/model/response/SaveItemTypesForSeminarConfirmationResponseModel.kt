/*
 * Parcelable Gson response whose only field is the activity member list read from the
 * "t_ACTIVITY_MEMBER" key.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveItemTypesForSeminarConfirmationResponseModel(

    @SerializedName("t_ACTIVITY_MEMBER")
    var activityMember: List<ActivityMemberResponseModel>? = null

) : BaseResponseModel()
