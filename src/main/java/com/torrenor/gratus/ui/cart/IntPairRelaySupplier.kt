/*
 * Each invoke returns a new PublishRelay carrying pairs of Int values.
 */
package com.torrenor.gratus.ui.cart

import com.jakewharton.rxrelay2.PublishRelay

internal object IntPairRelaySupplier : Function0<PublishRelay<Pair<Int, Int>>> {
    override fun invoke() = PublishRelay.create<Pair<Int, Int>>()
}
