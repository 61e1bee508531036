/*
 * Pairs a nested LocationResponseModel with the member course GUID string; both stay null if the
 * response omits them.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveMemberTreatmentForBookingResponseModel(

		@field:SerializedName("location")
		var location: LocationResponseModel? = null,

		@field:SerializedName("member_course_guid")
		var memberCourseGuid: String? = null
) : Parcelable
