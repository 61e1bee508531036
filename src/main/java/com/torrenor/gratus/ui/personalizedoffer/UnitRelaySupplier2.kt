/*
 * Creates a new PublishRelay of Unit per call, usable only within this file.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.jakewharton.rxrelay2.PublishRelay

private object UnitRelaySupplier2 : () -> PublishRelay<Unit> {

    override fun invoke(): PublishRelay<Unit> {
        return PublishRelay.create()
    }
}
