/*
 * Holds one optional category id in memory, shared through the singleton; get returns null until
 * set is called and again after reset.
 */
package com.torrenor.gratus.core

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IndicatorCatIdManager @Inject constructor() {

    private var indicatorCatId: Int? = null

    fun set(indicatorCatId: Int) {
        this.indicatorCatId = indicatorCatId
    }

    fun get(): Int? {
        return this.indicatorCatId
    }

    fun reset() {
        this.indicatorCatId = null
    }
}
