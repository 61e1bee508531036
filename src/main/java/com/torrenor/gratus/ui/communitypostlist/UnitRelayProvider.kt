package com.torrenor.gratus.ui.communitypostlist

import com.jakewharton.rxrelay2.PublishRelay

@JvmSuppressWildcards
internal object UnitRelayProvider : () -> PublishRelay<Unit> {
    override fun invoke(): PublishRelay<Unit> {
        // Each call returns a new PublishRelay of Unit, a data-less signal.
        return PublishRelay.create<Unit>()
    }
}
