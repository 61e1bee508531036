/*
 * Each call returns a new PublishRelay of Unit, for signals that carry no data.
 */
package com.torrenor.gratus.ui.newgratuspassplanlanding

import com.jakewharton.rxrelay2.PublishRelay

internal object UnitRelaySupplier : () -> PublishRelay<Unit> {
    override fun invoke(): PublishRelay<Unit> = PublishRelay.create()
}
