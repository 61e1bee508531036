/*
 * Supplies the CreationExtras used when a ViewModel is created for a lazily resolved store owner.
 */
package com.torrenor.gratus.ui.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class HomeViewModelsExtrasProvider(
    private val producer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        // A caller-supplied producer wins. Otherwise the owner's default extras are used, or Empty
        // when the owner has no default factory.
        producer?.let { return it() }

        val currentOwner = owner.value
        return if (currentOwner is HasDefaultViewModelProviderFactory) {
            currentOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
