/*
 * Creates a new PublishRelay of Unit, where only the fact that something was emitted carries
 * meaning.
 */
package com.torrenor.gratus.ui.brand

import com.jakewharton.rxrelay2.PublishRelay

internal object VoidRelaySupplier : () -> PublishRelay<Unit> {
    override fun invoke(): PublishRelay<Unit> = PublishRelay.create()
}
