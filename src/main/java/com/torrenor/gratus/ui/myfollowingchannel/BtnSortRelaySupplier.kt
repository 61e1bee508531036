/*
 * Creates a new PublishRelay on every invoke for sort taps, each value carrying a view, a list of
 * sort options and an Int, and the shared instance feeds lazy.
 */
package com.torrenor.gratus.ui.myfollowingchannel

import android.view.View
import com.jakewharton.rxrelay2.PublishRelay

internal class BtnSortRelaySupplier private constructor() : () -> PublishRelay<Triple<View, List<MyFollowingChannelControllerItem.CommunitySortingItem>, Int>> {
    override fun invoke(): PublishRelay<Triple<View, List<MyFollowingChannelControllerItem.CommunitySortingItem>, Int>> {
        return PublishRelay.create()
    }

    companion object {
        val instance = BtnSortRelaySupplier()
    }
}
