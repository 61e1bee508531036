package com.torrenor.gratus.ui.communitypostlist

import com.jakewharton.rxrelay2.PublishRelay

@JvmSuppressWildcards
internal object ClickUnitRelayProvider : () -> PublishRelay<Unit> {
    /**
     * Unit click signal, with each call returning a relay distinct from the others.
     */
    override fun invoke(): PublishRelay<Unit> {
        return PublishRelay.create<Unit>()
    }
}
