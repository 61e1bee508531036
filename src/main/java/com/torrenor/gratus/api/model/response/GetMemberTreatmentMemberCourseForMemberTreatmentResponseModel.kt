/*
 * Ties a member course identifier to two nested JSON objects, the member treatment and the
 * treatment booking result, and decodes each into its own model.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize can only write the nested models if they are Parcelable themselves.
 */
@Parcelize
class GetMemberTreatmentMemberCourseForMemberTreatmentResponseModel(
            @SerializedName("member_course_guid")
        var memberCourseGuid: String? = null,
            @SerializedName("member_treatment_json")
        var memberTreatmentJson: MemberTreatmentJsonResponseModel? = null,
            @SerializedName("treatment_booking_result_json")
        var treatmentBookingResultJson: TreatmentBookingResultJsonResponseModel? = null) : BaseResponseModel()
