/*
 * Casts whatever the wrapped supplier returns to a ViewModelStoreOwner on each call.
 */
package com.torrenor.gratus.ui.communitypostlist

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerSupplier(val supplier: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // Any other value, null included, makes this cast throw.
        return supplier() as ViewModelStoreOwner
    }
}
