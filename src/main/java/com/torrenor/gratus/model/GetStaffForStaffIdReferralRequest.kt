/*
 * Carries the referral staff ID, which Gson writes under the staff_id_referral key.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetStaffForStaffIdReferralRequest(
    @SerializedName("staff_id_referral")
    val staffIdReferral: String?
)
