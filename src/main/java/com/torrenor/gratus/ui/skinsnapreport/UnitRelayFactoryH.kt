/*
 * Each invocation returns a new PublishRelay that carries Unit signals.
 */
package com.torrenor.gratus.ui.skinsnapreport

import com.jakewharton.rxrelay2.PublishRelay

private object UnitRelayFactoryH : () -> PublishRelay<Unit> {
    override fun invoke() = PublishRelay.create<Unit>()
}
