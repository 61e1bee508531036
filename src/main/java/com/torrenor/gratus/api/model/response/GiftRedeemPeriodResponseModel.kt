/*
 * Holds one gift redemption period decoded by Gson: its id, name, description, display content,
 * language id, and its effective date and time as raw strings.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable with a null default, so callers must handle any field being absent
 * from the response.
 */
@Parcelize
class GiftRedeemPeriodResponseModel(
    @SerializedName("eff_date")
    var effDate: String? = null,
    @SerializedName("eff_time")
    var effTime: String? = null,
    @SerializedName("gift_redeem_period_desc")
    var giftRedeemPeriodDesc: String? = null,
    @SerializedName("gift_redeem_period_display_content")
    var giftRedeemPeriodDisplayContent: String? = null,
    @SerializedName("gift_redeem_period_id")
    var giftRedeemPeriodId: Int? = null,
    @SerializedName("gift_redeem_period_name")
    var giftRedeemPeriodName: String? = null,
    @SerializedName("system_language_id")
    var systemLanguageId: Int? = null
) : BaseResponseModel(), Parcelable
