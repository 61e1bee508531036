/*
 * Casts each producer result to a view-model store owner, so a null or any other type throws.
 */
package com.torrenor.gratus.ui.discovery

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
        private val producer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}
