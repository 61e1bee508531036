/*
 * Each invoke returns a new Unit PublishRelay, used purely as a signal.
 */
package com.torrenor.gratus.ui.cart

import com.jakewharton.rxrelay2.PublishRelay

internal object UnitRelaySupplierD : Function0<PublishRelay<Unit>> {
    override fun invoke() = PublishRelay.create<Unit>()
}
