/*
 * Carries a member's point totals from a JSON response, with each property bound to its snake_case
 * key, and can be passed between Android components as a Parcelable.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Any key missing from the JSON leaves its property null.
 */
@Parcelize
class MemberPointBalanceTotalResponseModel(

    @SerializedName("member_id_wem")
    var memberIdWem: Int? = null,

    @SerializedName("member_point_balance_total")
    var memberPointBalanceTotal: Double? = null,

    @SerializedName("member_point_balance_total_available")
    var memberPointBalanceTotalAvailable: Double? = null,

    @SerializedName("member_point_outstanding")
    var memberPointOutstanding: Double? = null,

    @SerializedName("member_point_target")
    var memberPointTarget: Double? = null
) : Parcelable, BaseResponseModel()
