/*
 * Each invoke creates a separate PublishRelay of JTBD filter types that emits only to current
 * subscribers.
 */
package com.torrenor.gratus.ui.mall

import com.jakewharton.rxrelay2.PublishRelay

internal object JtbdFilterRelayProvider : () -> PublishRelay<JTBDFilterType> {
    override fun invoke(): PublishRelay<JTBDFilterType> {
        return PublishRelay.create()
    }
}
