/*
 * Casts the wrapped provider's result to ViewModelStoreOwner and throws if the result is null or
 * another type.
 */
package com.torrenor.gratus.ui.personalizedoffer

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val provider: () -> Any?,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
