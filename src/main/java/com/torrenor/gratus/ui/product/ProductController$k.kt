/*
 * Supplies a fresh PublishRelay of Unit per invoke; values accepted before subscribing are not
 * delivered later.
 */
package com.torrenor.gratus.ui.product

import com.jakewharton.rxrelay2.PublishRelay

internal class UnitRelayFifthFactory private constructor() : Function0<PublishRelay<Unit>> {

    override fun invoke(): PublishRelay<Unit> = PublishRelay.create()

    companion object {
        val instance = UnitRelayFifthFactory()
    }
}
