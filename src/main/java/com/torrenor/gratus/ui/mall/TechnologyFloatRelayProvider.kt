/*
 * Builds a fresh PublishRelay of technology items paired with a Float on each invoke; nothing is
 * buffered for late subscribers.
 */
package com.torrenor.gratus.ui.mall

import com.jakewharton.rxrelay2.PublishRelay

internal object TechnologyFloatRelayProvider :
    () -> PublishRelay<Pair<MallControllerItem.TechnologyItem, Float>> {

    override fun invoke(): PublishRelay<Pair<MallControllerItem.TechnologyItem, Float>> {
        return PublishRelay.create()
    }
}
