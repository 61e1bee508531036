/*
 * Same shape as UnitRelayFactory: invoke returns a new, separate PublishRelay of Unit each time it
 * runs.
 */
package com.torrenor.gratus.ui.product

import com.jakewharton.rxrelay2.PublishRelay

internal class UnitRelaySecondFactory private constructor() : Function0<PublishRelay<Unit>> {

    override fun invoke(): PublishRelay<Unit> = PublishRelay.create()

    companion object {
        val instance = UnitRelaySecondFactory()
    }
}
