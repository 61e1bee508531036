/*
 * Makes a new Unit PublishRelay on each call. It serves as a plain signal to current subscribers.
 */
package com.torrenor.gratus.ui.treatment

import com.jakewharton.rxrelay2.PublishRelay
import kotlin.Unit

internal object UnitRelayFactory : () -> PublishRelay<Unit> {
    override fun invoke(): PublishRelay<Unit> {
        return PublishRelay.create<Unit>()
    }
}
