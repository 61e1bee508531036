/*
 * Each invoke returns a new PublishRelay of Unit, usable as a bare signal.
 */
package com.torrenor.gratus.ui.community

import com.jakewharton.rxrelay2.PublishRelay

object FirstUnitRelayFactory : () -> PublishRelay<Unit> {
    override fun invoke(): PublishRelay<Unit> =
            PublishRelay.create<Unit>()
}
