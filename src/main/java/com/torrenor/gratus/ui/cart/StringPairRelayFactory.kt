package com.torrenor.gratus.ui.cart

import com.jakewharton.rxrelay2.PublishRelay

/**
 * Each call builds a new relay; pairs emitted earlier are not replayed.
 */
internal object StringPairRelayFactory : () -> PublishRelay<Pair<String, String>> {
    override fun invoke(): PublishRelay<Pair<String, String>> {
        return PublishRelay.create()
    }
}
