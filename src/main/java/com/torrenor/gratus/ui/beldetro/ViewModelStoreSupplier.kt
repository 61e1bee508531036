/*
 * Returns the view model store of the lazily resolved owner. The first invoke triggers that
 * resolution.
 */
package com.torrenor.gratus.ui.beldetro

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(private val lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
