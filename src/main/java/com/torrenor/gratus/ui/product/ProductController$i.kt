/*
 * Another Unit relay factory; each invoke returns a distinct PublishRelay, so values from separate
 * calls never mix.
 */
package com.torrenor.gratus.ui.product

import com.jakewharton.rxrelay2.PublishRelay

internal class UnitRelayThirdFactory private constructor() : Function0<PublishRelay<Unit>> {

    override fun invoke(): PublishRelay<Unit> = PublishRelay.create()

    companion object {
        val instance = UnitRelayThirdFactory()
    }
}
