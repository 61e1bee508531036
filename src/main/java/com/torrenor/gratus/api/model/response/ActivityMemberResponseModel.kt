/*
 * Wraps one nullable activity member id parsed from JSON, extending BaseResponseModel with that
 * single field.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ActivityMemberResponseModel (
        @SerializedName("activity_member_id")
        var activityMemberId: Int? = null
) : BaseResponseModel()
