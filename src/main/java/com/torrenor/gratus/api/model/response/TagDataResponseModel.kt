/*
 * Describes the redemption and booking status of a tagged item, read by Gson from snake_case JSON
 * keys and sent between Android components as a Parcelable. Every field is nullable and stays null
 * when its key is missing.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * is_redeemed is typed as a number, not a boolean, so Gson needs a numeric value for that key.
 */
@Parcelize
class TagDataResponseModel(
    @SerializedName("booking_status_id")
    var bookingStatusId: Int? = null,
    @SerializedName("is_redeemed")
    var isRedeemed: Int? = null,
    @SerializedName("is_show_for_you_alert")
    var isShowForYouAlert: Boolean? = null,
    @SerializedName("item_type_id")
    var itemTypeId: Int? = null,
    @SerializedName("item_type_member_redeem_id")
    var itemTypeMemberRedeemId: Int? = null,
    @SerializedName("redeem_path")
    var redeemPath: String? = null,
    @SerializedName("status_desc")
    var statusDesc: String? = null,
    @SerializedName("status_id_redeem")
    var statusIdRedeem: Int? = null,
    @SerializedName("status_name")
    var statusName: String? = null
) : BaseResponseModel(), Parcelable {}
