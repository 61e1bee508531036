package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One referral. memberReferralStatusId is 1 in progress, 2 succeeded, 3 failed; dates are kept as
 * the raw server strings.
 */
@Parcelize
class MemberReferralResponseModel(

    @SerializedName("member_name_referral_to")
    var memberNameReferralTo: String? = null,

    @SerializedName("member_point")
    var memberPoint: Double? = null,

    @SerializedName("member_point_history_create_dt")
    var memberPointHistoryCreateDt: String? = null,

    @SerializedName("member_referral_status_id")
    var memberReferralStatusId: Int? = null,

    @SerializedName("msg_content")
    var msgContent: String? = null,

    @SerializedName("tr_date")
    var trDate: String? = null
) : Parcelable, BaseResponseModel()
