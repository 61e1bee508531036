/*
 * Creates a new PublishRelay of banner items per call; it stores nothing, so late subscribers miss
 * earlier items.
 */
package com.torrenor.gratus.ui.attention

import com.jakewharton.rxrelay2.PublishRelay

internal object BannerItemPublishRelayProvider : () -> PublishRelay<AttentionControllerItem.BannerItem> {
    override fun invoke(): PublishRelay<AttentionControllerItem.BannerItem> =
            PublishRelay.create()
}
