package com.torrenor.gratus.ui.communitypostlist

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(val supplier: (() -> CreationExtras)?, val lazy: Lazy<ViewModelStoreOwner>): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // If a supplier of CreationExtras was passed as an argument, use it to get extras
        supplier?.invoke()?.let { return it }

        // A missing supplier or a null result falls back to the owner; an owner without a default
        // factory gets Empty.
        val owner = lazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
