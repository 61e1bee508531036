/*
 * Keeps a flag in memory, shared through the singleton; get reports false both when unset and
 * after reset, so only set(true) makes it true.
 */
package com.torrenor.gratus.core

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IsWhitinManager @Inject constructor() {

    private var isWhitin: Boolean? = null

    fun set(isWhitin: Boolean) {
        this.isWhitin = isWhitin
    }

    fun get(): Boolean {
        return this.isWhitin == true
    }

    fun reset() {
        this.isWhitin = null
    }
}
