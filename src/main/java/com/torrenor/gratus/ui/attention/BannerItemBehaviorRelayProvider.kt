/*
 * Creates a new, initially empty BehaviorRelay of banner items per call; subscribers receive the
 * latest accepted item.
 */
package com.torrenor.gratus.ui.attention

import com.jakewharton.rxrelay2.BehaviorRelay

internal object BannerItemBehaviorRelayProvider : () -> BehaviorRelay<AttentionControllerItem.BannerItem> {
    override fun invoke(): BehaviorRelay<AttentionControllerItem.BannerItem> =
            BehaviorRelay.create()
}
