/*
 * Returns a fresh PublishRelay of Unit, one per invocation, holding no value.
 */
package com.torrenor.gratus.ui.attention

import com.jakewharton.rxrelay2.PublishRelay

internal object UnitRelayProvider : () -> PublishRelay<Unit> {
    override fun invoke(): PublishRelay<Unit> =
            PublishRelay.create()
}
