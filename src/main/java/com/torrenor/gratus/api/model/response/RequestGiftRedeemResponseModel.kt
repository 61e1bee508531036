package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One gift redemption request: its status and where and when the gift can be collected. After a
 * redeem, isValid false carries the reason in errorMessage. Dates are the raw server strings.
 */
@Parcelize
class RequestGiftRedeemResponseModel(

    @SerializedName("available_from_dt")
    var availableFromDt: String? = null,

    @SerializedName("available_to_dt")
    var availableToDt: String? = null,

    @SerializedName("error_message")
    var errorMessage: String? = null,

    @SerializedName("gift_id")
    var giftId: Int? = null,

    @SerializedName("gift_redeem_member_point")
    var giftRedeemMemberPoint: Double? = null,

    @SerializedName("gift_redeem_no")
    var giftRedeemNo: String? = null,

    @SerializedName("is_valid")
    var isValid: Boolean? = null,

    @SerializedName("item_type_name")
    var itemTypeName: String? = null,

    @SerializedName("location_desc")
    var locationDesc: String? = null,

    @SerializedName("status_id")
    var statusId: Int? = null,

    @SerializedName("status_name")
    var statusName: String? = null
) : Parcelable, BaseResponseModel()
