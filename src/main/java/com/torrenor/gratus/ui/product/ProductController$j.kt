/*
 * Returns a new PublishRelay of Unit per invoke, through the single companion instance that the
 * private constructor allows.
 */
package com.torrenor.gratus.ui.product

import com.jakewharton.rxrelay2.PublishRelay

internal class UnitRelayFourthFactory private constructor() : Function0<PublishRelay<Unit>> {

    override fun invoke(): PublishRelay<Unit> = PublishRelay.create()

    companion object {
        val instance = UnitRelayFourthFactory()
    }
}
