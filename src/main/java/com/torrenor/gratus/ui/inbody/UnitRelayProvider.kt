/*
 * Yields a new PublishRelay of Unit for each invocation, with nothing retained between calls.
 */
package com.torrenor.gratus.ui.inbody

import com.jakewharton.rxrelay2.PublishRelay

internal object UnitRelayProvider : () -> PublishRelay<Unit> {
    override fun invoke(): PublishRelay<Unit> {
        return PublishRelay.create()
    }
}
