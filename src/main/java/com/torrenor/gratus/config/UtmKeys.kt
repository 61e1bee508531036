/*
 * Holds the query parameter names for campaign tracking: the five standard utm_ keys plus
 * campaign_code.
 */
package com.torrenor.gratus.config

interface UtmKeys {
    companion object {
        const val UTM_SOURCE = "utm_source"
        const val UTM_MEDIUM = "utm_medium"
        const val UTM_CAMPAIGN = "utm_campaign"
        const val CAMPAIGN_CODE = "campaign_code"
        const val UTM_CONTENT = "utm_content"
        const val UTM_TERM = "utm_term"
    }
}
