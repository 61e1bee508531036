/*
 * Enumerates the twenty-two price type codes. Gson reads and writes each constant as its numeric
 * string through SerializedName, and a code with no matching constant reads as null. value carries
 * the same number for integer comparisons.
 */
package com.torrenor.gratus.config

import com.google.gson.annotations.SerializedName

/**
 * Keep value and SerializedName equal when adding a type, since JSON and Int comparisons must
 * agree; PriceTypeIds repeats four of these numbers as plain consts.
 */
enum class PriceTypeId(val value: Int) {
    @SerializedName("1")
    REGULAR_PRICE(1),
    @SerializedName("2")
    MEMBER_PRICE(2),
    @SerializedName("3")
    STAFF_QUOTA_PRICE(3),
    @SerializedName("4")
    STAFF_NON_QUOTA_PRICE(4),
    @SerializedName("5")
    MEMBER_POINT_PRICE(5),
    @SerializedName("6")
    CAMPAIGN_PRICE(6),
    @SerializedName("7")
    POST_TREATMENT_FREE_GIFT_PRICE(7),
    @SerializedName("8")
    GIFT(8),
    @SerializedName("9")
    SKIN_CV_PRICE(9),
    @SerializedName("10")
    INBODY_PRICE(10),
    @SerializedName("11")
    SKIN_CV_MEMBER_PRICE(11),
    @SerializedName("12")
    INBODY_MEMBER_PRICE(12),
    @SerializedName("13")
    UP_SELL_CAMPAIGN_PRICE(13),
    @SerializedName("14")
    SKIN_SNAP_PRICE(14),
    @SerializedName("15")
    GROUP_BUY_PRICE(15),
    @SerializedName("16")
    GROUP_BUY_GIFT(16),
    @SerializedName("17")
    VOUCHER_AMOUNT(17),
    @SerializedName("18")
    GIVING_OFFER_PRICE(18),
    @SerializedName("19")
    MONTHLY_SURPRISE_PRICE(19),
    @SerializedName("20")
    INSTANT_PURCHASE_PRICE(20),
    @SerializedName("21")
    PRE_ORDER_PRICE(21),
    @SerializedName("22")
    GIVING_OFFER_PRIORITY_PRICE(22)
}
