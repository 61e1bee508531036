/*
 * Supplies a new live-stream-item PublishRelay per call; items emitted before a subscription are
 * not replayed to that subscriber.
 */
package com.torrenor.gratus.ui.mall

import com.jakewharton.rxrelay2.PublishRelay

internal object LiveStreamRelayProvider : () -> PublishRelay<MallControllerItem.LiveStreamItem> {
    override fun invoke(): PublishRelay<MallControllerItem.LiveStreamItem> {
        return PublishRelay.create()
    }
}
