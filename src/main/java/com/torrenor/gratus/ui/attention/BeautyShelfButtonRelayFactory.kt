/*
 * Singleton factory, callable as a no-argument function, that creates beauty shelf button item
 * relays.
 */
package com.torrenor.gratus.ui.attention

import com.jakewharton.rxrelay2.PublishRelay

internal class BeautyShelfButtonRelayFactory private constructor() : Function0<PublishRelay<AttentionControllerItem.IBeautyShelfButtonItem>> {
    /**
     * Each call creates a separate PublishRelay rather than returning a cached one.
     */
    override fun invoke(): PublishRelay<AttentionControllerItem.IBeautyShelfButtonItem> = PublishRelay.create()

    companion object {
        val instance = BeautyShelfButtonRelayFactory()
    }
}
