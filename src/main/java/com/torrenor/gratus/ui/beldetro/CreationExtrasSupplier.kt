/*
 * Supplies the CreationExtras for view model creation: it uses the given function when present,
 * and otherwise uses the owner's default extras.
 */
package com.torrenor.gratus.ui.beldetro

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(
    private val function: (() -> CreationExtras)?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * If the function is null and the owner has no default factory, the result is
     * CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras =
        function?.invoke() ?: (lazy.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
