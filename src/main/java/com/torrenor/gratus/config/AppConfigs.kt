/*
 * String codes for language, currency and region, next to the numeric price-currency ids. The
 * numeric ids use the same values as the ApiConfigs currency ids.
 */
package com.torrenor.gratus.config

class AppConfigs {
  companion object {
    const val LANGUAGE_NONE = ""
    const val LANGUAGE_TC = "tc"
    const val LANGUAGE_SC = "sc"
    const val LANGUAGE_EN = "en"

    const val CURRENCY_HKD = "hkd"
    const val CURRENCY_CNY = "cny"

    const val CURRENCY_ID_PRICE_HKD = 1
    const val CURRENCY_ID_PRICE_CNY = 2

    /**
     * Each Gratus or treatment currency has a normal id and a "REVERSE" id. The REVERSE id is the
     * normal id plus 1.
     */
    const val CURRENCY_ID_PRICE_GRATUS_DOLLAR = 10000
    const val CURRENCY_ID_PRICE_GRATUS_DOLLAR_REVERSE = 10001
    const val CURRENCY_ID_PRICE_GRATUS_CREDIT_REVERSE = 10021
    const val CURRENCY_ID_PRICE_GRATUS_CREDIT = 10020
    const val CURRENCY_ID_PRICE_TREATMENT_DOLLAR_REVERSE = 10011
    const val CURRENCY_ID_PRICE_TREATMENT_DOLLAR = 10010

    const val REGION_CODE_HK = "hk"
    const val REGION_CODE_CN = "cn"

    // region type id to region code
    val REGION_TYPE_CODE_MAP = mapOf(
        1 to REGION_CODE_CN,
        2 to REGION_CODE_HK
    )

    /**
     * The two user-agent suffixes are spelled differently: one has no space and a capital A, the
     * other has a space and is all lowercase.
     */
    const val SUFFIX_USER_AGENT_HK = "gratusApp"
    const val SUFFIX_USER_AGENT_CN = "gratus app"
  }
}
