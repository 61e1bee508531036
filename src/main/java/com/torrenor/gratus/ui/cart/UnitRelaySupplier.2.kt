package com.torrenor.gratus.ui.cart

import com.jakewharton.rxrelay2.PublishRelay

private object UnitRelaySupplier : () -> PublishRelay<Unit> {

    /**
     * A new relay per call keeps each signal stream separate.
     */
    override fun invoke(): PublishRelay<Unit> = PublishRelay.create()
}
