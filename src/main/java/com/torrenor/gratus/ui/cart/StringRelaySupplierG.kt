/*
 * Each invoke returns a new String PublishRelay, so callers never share one.
 */
package com.torrenor.gratus.ui.cart

import com.jakewharton.rxrelay2.PublishRelay

internal object StringRelaySupplierG : Function0<PublishRelay<String>> {
    override fun invoke() = PublishRelay.create<String>()
}
