/*
 * Holds one optional campaign id in memory as a singleton; get returns null until set and after
 * reset.
 */
package com.torrenor.gratus.core

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CampaignIdManager @Inject constructor() {

    private var campaignId: Int? = null

    fun set(campaignId: Int) {
        this.campaignId = campaignId
    }

    fun get(): Int? {
        return campaignId
    }

    fun reset() {
        campaignId = null
    }
}
