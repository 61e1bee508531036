/*
 * Holds one cart GUID in memory, shared as a singleton; it is not persisted, and reset sets it
 * back to null.
 */
package com.torrenor.gratus.core

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShoppingCartGuidManager @Inject constructor() {
    private var shoppingCartGuid: String? = null

    fun set(shoppingCartGuid: String) {
        this.shoppingCartGuid = shoppingCartGuid
    }

    fun get(): String? {
        return shoppingCartGuid
    }

    fun reset() {
        shoppingCartGuid = null
    }
}
