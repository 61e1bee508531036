/*
 * Same shape as IntBoolPairRelaySupplier but a separate object; each call creates another
 * independent (Int, Boolean) relay.
 */
package com.torrenor.gratus.ui.discovery

import com.jakewharton.rxrelay2.PublishRelay

internal object IntBoolPairRelaySupplierB:  () -> PublishRelay<Pair<Int, Boolean>> {
    override fun invoke(): PublishRelay<Pair<Int, Boolean>> {
        return PublishRelay.create()
    }
}
