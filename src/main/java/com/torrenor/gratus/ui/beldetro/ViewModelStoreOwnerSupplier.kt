/*
 * Adapts a plain function into a supplier of a ViewModelStoreOwner, calling the function on each
 * invoke.
 */
package com.torrenor.gratus.ui.beldetro

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplier(private val function: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = function()
}
