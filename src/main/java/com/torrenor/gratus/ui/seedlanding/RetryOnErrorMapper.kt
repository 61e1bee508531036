/*
 * Turns any error into a one-element list holding a retry item, logging the Throwable through
 * Timber first.
 */
package com.torrenor.gratus.ui.seedlanding

import timber.log.Timber

internal object RetryOnErrorMapper : (Throwable) -> List<SeedLandingControllerItem> {
    override fun invoke(response: Throwable): List<SeedLandingControllerItem> {
        Timber.e(response)
        return mutableListOf(
            SeedLandingControllerItem.RetryItem()
        )
    }
}
