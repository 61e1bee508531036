/*
 * Numeric keys for community sections on the home, community and brand-treatment pages.
 */
package com.torrenor.gratus.config

class CustomKeys {
  companion object {
    const val HOME_COMMUNITY = 36914
    const val COMMUNITY_BANNER = 36911
    const val COMMUNITY_LATEST = 36912
    const val COMMUNITY_RELATED = 36913
    const val BRAND_TREATMENT_COMMUNITY = 36915
  }
}
