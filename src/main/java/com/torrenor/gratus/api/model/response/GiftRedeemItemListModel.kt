/*
 * Describes one redeemed gift line: the gift id, how many were redeemed, and the member point and
 * point-discount amounts.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The point values are Double? so fractional amounts keep their decimals when decoded.
 */
@Parcelize
class GiftRedeemItemListModel(
    @SerializedName("gift_id")
    var giftId: Int? = null,
    @SerializedName("gift_redeem_qty")
    var giftRedeemQty: Int? = null,
    @SerializedName("member_point")
    var memberPoint: Double? = null,
    @SerializedName("member_point_discount")
    var memberPointDiscount: Double? = null
) : BaseResponseModel(), Parcelable
