/*
 * Returns a new PublishRelay of Unit per invoke, a signal that carries only the fact that
 * something happened.
 */
package com.torrenor.gratus.ui.product

import com.jakewharton.rxrelay2.PublishRelay

internal class UnitRelayFactory private constructor() : Function0<PublishRelay<Unit>> {

    override fun invoke(): PublishRelay<Unit> = PublishRelay.create()

    companion object {
        val instance = UnitRelayFactory()
    }
}
