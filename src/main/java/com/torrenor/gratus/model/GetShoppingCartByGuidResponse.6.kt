package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so any state held in BaseResponse is not
 * carried across a Parcel.
 */
@Parcelize
data class GetShoppingCartByGuidResponse(
    val responseCode: Int,
    val responseMessage: String,
    val responseResult: ResponseResult?
) : BaseResponse(), Parcelable {

    /**
     * Gson leaves keys missing from the JSON as null, so every field is nullable.
     */
    @Parcelize
    data class MemberPointDollarTr(
        @SerializedName("is_using_member_point_dollar_tr")
        val isUsingMemberPointDollarTr: Boolean?,
        @SerializedName("member_point_dollar_tr_remaining")
        val memberPointDollarTrRemaining: Double?,
        @SerializedName("member_point_dollar_tr_remarks")
        val memberPointDollarTrRemarks: String?,
        @SerializedName("member_point_dollar_tr_to_redeem")
        val memberPointDollarTrToRedeem: Double?
    ) : Parcelable
}
