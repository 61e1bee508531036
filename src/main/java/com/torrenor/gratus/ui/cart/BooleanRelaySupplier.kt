/*
 * Each invoke returns a new Boolean PublishRelay, so callers never share one.
 */
package com.torrenor.gratus.ui.cart

import com.jakewharton.rxrelay2.PublishRelay

internal object BooleanRelaySupplier : Function0<PublishRelay<Boolean>> {
    override fun invoke() = PublishRelay.create<Boolean>()
}
