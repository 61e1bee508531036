package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One point history record. memberPointHistoryCreateDt is kept as the raw server string.
 */
@Parcelize
class MemberPointHistoryResponseModel(

    @SerializedName("gift_name")
    var giftName: String? = null,

    @SerializedName("member_point")
    var memberPoint: Double? = null,

    @SerializedName("member_point_history_create_dt")
    var memberPointHistoryCreateDt: String? = null,

    @SerializedName("msg_content")
    var msgContent: String? = null
) : Parcelable, BaseResponseModel()
