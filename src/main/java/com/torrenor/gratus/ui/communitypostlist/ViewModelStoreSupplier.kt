/*
 * Supplies the view-model store of a lazily resolved owner.
 */
package com.torrenor.gratus.ui.communitypostlist

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(val lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        // Resolves the owner on first call, then reads its store.
        return lazy.value.viewModelStore
    }
}
