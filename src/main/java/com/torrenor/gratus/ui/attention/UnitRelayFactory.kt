/*
 * Singleton factory returning a new PublishRelay of Unit, a signal without payload, on each call.
 */
package com.torrenor.gratus.ui.attention

import com.jakewharton.rxrelay2.PublishRelay

internal class UnitRelayFactory private constructor() : Function0<PublishRelay<Unit>> {
    override fun invoke(): PublishRelay<Unit> = PublishRelay.create()

    companion object {
        val instance: UnitRelayFactory = UnitRelayFactory()
    }
}
