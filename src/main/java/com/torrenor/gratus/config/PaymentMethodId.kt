/*
 * Payment method codes as an enum whose Gson names are the numeric codes as strings; the numbers
 * are sparse, running from 1 to 50 with gaps. getByValue maps a raw Int back to a constant and
 * yields null for any code not listed, such as 2.
 */
package com.torrenor.gratus.config

import com.google.gson.annotations.SerializedName

enum class PaymentMethodId(val value: Int) {
    @SerializedName("1") BRAINTREE(1),
    @SerializedName("3") UNION_PAY_HK(3),
    @SerializedName("7") WECHAT(7),
    @SerializedName("10") ALIPAY(10),
    @SerializedName("14") UNION_PAY(14),
    @SerializedName("15") WECHAT_BLUE_OCEAN(15),
    @SerializedName("18") ALIPAY_BLUE_OCEAN(18),
    @SerializedName("24") HSBC_6_MONTHS(24),
    @SerializedName("25") HSBC_12_MONTHS(25),
    @SerializedName("26") HSBC_24_MONTHS(26),
    @SerializedName("27") PAY_PAL(27),
    @SerializedName("40") PAY_CENTER(40),
    @SerializedName("42") SCB(42),
    @SerializedName("44") PAY_PAL_GROUP_BUY(44),
    @SerializedName("45") FPS(45),
    @SerializedName("46") HSBC_PAY_ME(46),
    @SerializedName("49") OCTOPUS(49),
    @SerializedName("50") PAY_AT_BIODERMA_SHOP(50),
    ;

    companion object {
        /**
         * Scans values() in order, so getByValue(45) gives FPS and getByValue(30) gives null.
         */
        fun getByValue(value: Int): PaymentMethodId? =
                values().firstOrNull { it.value == value }
    }
}
