/*
 * Each invoke yields a new PublishRelay of Unit for signals without a value.
 */
package com.torrenor.gratus.ui.community

import com.jakewharton.rxrelay2.PublishRelay

object SecondUnitRelayFactory : () -> PublishRelay<Unit> {
    override fun invoke(): PublishRelay<Unit> =
            PublishRelay.create<Unit>()
}
