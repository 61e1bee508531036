/*
 * Filter type ids for product, history, treatment zone, community and payment filters.
 */
package com.torrenor.gratus.config

class FilterTypeIds {
  companion object {
    const val PRODUCT = 1
    const val PRODUCT_HISTORY = 2
    const val SUBSCRIPTION_HISTORY = 3
    const val TREATMENT_HISTORY = 4
    const val TREATMENT_ZONE_RESERVATION = 12
    const val TREATMENT_ZONE_REBOOK = 13
    /**
     * COMMUNITY_LANDING and MEDICAL_CHANNEL_ARTICLES are both 16, so a filter by either value
     * selects the same type.
     */
    const val COMMUNITY_LANDING = 16
    const val MEDICAL_CHANNEL_ARTICLES = 16
    const val COMMUNITY_RECOMMEND_CHANNEL = 19
    const val AWAITING_PAYMENT = 74
  }
}
