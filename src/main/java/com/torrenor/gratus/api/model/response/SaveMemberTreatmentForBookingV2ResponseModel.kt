/*
 * Has the same JSON keys and field types as SaveMemberTreatmentForBookingResponseModel, so one
 * payload parses into either type.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveMemberTreatmentForBookingV2ResponseModel(

		@field:SerializedName("location")
		var location: LocationResponseModel? = null,

		@field:SerializedName("member_course_guid")
		var memberCourseGuid: String? = null
) : Parcelable
