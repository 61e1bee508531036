/*
 * Holds one point balance entry for a member, read from JSON by key and parcelable between Android
 * components.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The expiry date is kept as an unparsed string.
 */
@Parcelize
class MemberPointBalancesResponseModel(

    @SerializedName("expiry_dt")
    var expiryDt: String? = null,

    @SerializedName("member_id")
    var memberId: Int? = null,

    @SerializedName("member_point_balance")
    var memberPointBalance: Double? = null,

    @SerializedName("member_point_balance_id")
    var memberPointBalanceId: Int? = null
) : Parcelable, BaseResponseModel()
