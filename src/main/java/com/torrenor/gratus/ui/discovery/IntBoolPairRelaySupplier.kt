/*
 * Each call returns a new PublishRelay carrying (Int, Boolean) pairs to subscribers present at
 * emission time.
 */
package com.torrenor.gratus.ui.discovery

import com.jakewharton.rxrelay2.PublishRelay

internal object IntBoolPairRelaySupplier: () -> PublishRelay<Pair<Int, Boolean>> {
    override fun invoke(): PublishRelay<Pair<Int, Boolean>> {
        return PublishRelay.create()
    }
}
