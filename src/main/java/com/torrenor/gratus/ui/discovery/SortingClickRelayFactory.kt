/*
 * Each call builds a new PublishRelay that carries a view, its sorting items and an integer
 * together.
 */
package com.torrenor.gratus.ui.discovery

import android.view.View
import com.jakewharton.rxrelay2.PublishRelay

internal object SortingClickRelayFactory :
    () -> PublishRelay<Triple<View, List<DiscoveryControllerItem.CommunitySortingItem>, Int>> {
    override fun invoke(): PublishRelay<Triple<View, List<DiscoveryControllerItem.CommunitySortingItem>, Int>> {
        return PublishRelay.create()
    }
}
