/*
 * Each invoke returns a new PublishRelay for Int values, never a cached one.
 */
package com.torrenor.gratus.ui.community

import com.jakewharton.rxrelay2.PublishRelay

object FourthIntRelayFactory : () -> PublishRelay<Int> {
    override fun invoke(): PublishRelay<Int> =
            PublishRelay.create<Int>()
}
