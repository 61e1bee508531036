/*
 * Holds the activity member list returned after saving seminar cancellation item types, parsed
 * from the t_ACTIVITY_MEMBER array; it is null, not empty, when absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveItemTypesForSeminarCancellationResponseModel (
    @SerializedName("t_ACTIVITY_MEMBER")
    var activityMember: List<ActivityMemberResponseModel>? = null
) : BaseResponseModel()
