/*
 * Adapts a ViewModelStoreOwner producer to Function0, calling the producer anew on each invoke
 * without caching its result.
 */
package com.torrenor.gratus.ui.home

import androidx.lifecycle.ViewModelStoreOwner

internal class HomeViewModelsOwnerProvider(
    private val producer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override operator fun invoke(): ViewModelStoreOwner = producer()
}
