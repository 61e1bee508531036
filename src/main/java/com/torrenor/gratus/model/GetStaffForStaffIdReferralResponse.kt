/*
 * Gson model of the staff referral lookup reply, whose code and message fill the abstract members
 * of BaseResponse and whose result nests a single lookup object.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetStaffForStaffIdReferralResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    data class ResponseResult(
        @SerializedName("Get_Staff_For_Staff_Id_Referral")
        val getStaffForStaffIdReferral: GetStaffForStaffIdReferral?
    )

    /**
     * Both fields are nullable, so callers must handle a missing staff flag or name.
     */
    data class GetStaffForStaffIdReferral(
        @SerializedName("is_staff")
        val isStaff: Boolean?,
        @SerializedName("staff_name")
        val staffName: String?
    )
}
