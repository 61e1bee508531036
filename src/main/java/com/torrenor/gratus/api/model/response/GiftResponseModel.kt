/*
 * Holds one gift record that Gson fills from JSON, with each @SerializedName key setting the
 * matching property; Parcelize writes the same constructor properties into a Parcel so the record
 * can travel between Android components. Values are stored as received: dates and times stay
 * strings, and amounts stay doubles.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so any key the JSON omits leaves that property null, and
 * readers must check each one before use.
 */
@Parcelize
class GiftResponseModel(
    @SerializedName("display_seq")
    var displaySeq: Int? = null,
    @SerializedName("eff_date")
    var effDate: String? = null,
    @SerializedName("eff_time")
    var effTime: String? = null,
    @SerializedName("exp_date")
    var expDate: String? = null,
    @SerializedName("gift_cat_id")
    var giftCatId: Int? = null,
    @SerializedName("gift_code")
    var giftCode: String? = null,
    @SerializedName("gift_cost")
    var giftCost: Double? = null,
    @SerializedName("gift_desc")
    var giftDesc: String? = null,
    @SerializedName("gift_id")
    var giftId: Int? = null,
    @SerializedName("gift_name")
    var giftName: String? = null,
    @SerializedName("gift_redeem_period_id")
    var giftRedeemPeriodId: Int? = null,
    @SerializedName("gift_term_and_condition")
    var giftTermAndCondition: String? = null,
    @SerializedName("m_MULTIMEDIA")
    var multimedia: List<MultimediaResponseModel>? = null,
    @SerializedName("member_point")
    var memberPoint: Double? = null,
    @SerializedName("member_point_discount")
    var memberPointDiscount: Double? = null,
    @SerializedName("no_of_day_gift_redeem_exp")
    var noOfDayGiftRedeemExp: Int? = null
) : BaseResponseModel()
