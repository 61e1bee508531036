/*
 * Each invoke returns a new PublishRelay carrying single Int values.
 */
package com.torrenor.gratus.ui.cart

import com.jakewharton.rxrelay2.PublishRelay

internal object IntegerRelaySupplier : Function0<PublishRelay<Int>> {
    override fun invoke() = PublishRelay.create<Int>()
}
