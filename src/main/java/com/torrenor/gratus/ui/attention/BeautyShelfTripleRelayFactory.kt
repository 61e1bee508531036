/*
 * Singleton factory, usable as a () -> relay function, creating relays of Triple(Int, beauty shelf
 * item, String).
 */
package com.torrenor.gratus.ui.attention

import com.jakewharton.rxrelay2.PublishRelay

internal class BeautyShelfTripleRelayFactory private constructor() : Function0<PublishRelay<Triple<Int, AttentionControllerItem.IBeautyShelfItem, String>>> {
    /**
     * A PublishRelay emits only to current subscribers and replays nothing.
     */
    override fun invoke(): PublishRelay<Triple<Int, AttentionControllerItem.IBeautyShelfItem, String>> = PublishRelay.create()

    companion object {
        val instance = BeautyShelfTripleRelayFactory()
    }
}
