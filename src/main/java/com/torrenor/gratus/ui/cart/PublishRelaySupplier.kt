/*
 * Each call builds a fresh PublishRelay of Unit, as PublishRelayProvider does.
 */
package com.torrenor.gratus.ui.cart

import com.jakewharton.rxrelay2.PublishRelay

internal object PublishRelaySupplier : () -> PublishRelay<Unit> {
    override fun invoke(): PublishRelay<Unit> = PublishRelay.create()
}
