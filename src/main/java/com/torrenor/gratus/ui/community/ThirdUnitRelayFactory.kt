/*
 * Each invoke returns a new PublishRelay of Unit, never a cached instance.
 */
package com.torrenor.gratus.ui.community

import com.jakewharton.rxrelay2.PublishRelay

object ThirdUnitRelayFactory : () -> PublishRelay<Unit> {
    override fun invoke(): PublishRelay<Unit> =
            PublishRelay.create<Unit>()
}
