/*
 * Hands out a new PublishRelay for GenderItem values each time it is invoked; nothing is cached
 * between calls.
 */
package com.torrenor.gratus.ui.inbody

import com.jakewharton.rxrelay2.PublishRelay

internal object GenderItemRelayProvider : () -> PublishRelay<InBodyControllerItem.GenderItem> {
    override fun invoke(): PublishRelay<InBodyControllerItem.GenderItem> {
        return PublishRelay.create()
    }
}
