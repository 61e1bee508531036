/*
 * Defers to the wrapped producer on every call, so this class caches no owner.
 */
package com.torrenor.gratus.ui.explore

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerSupplier(private val producer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return producer()
    }
}
