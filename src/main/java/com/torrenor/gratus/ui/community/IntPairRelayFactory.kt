/*
 * Each invoke creates a separate PublishRelay carrying pairs of two Int values.
 */
package com.torrenor.gratus.ui.community

import com.jakewharton.rxrelay2.PublishRelay

object IntPairRelayFactory : () -> PublishRelay<Pair<Int, Int>> {
    override fun invoke(): PublishRelay<Pair<Int, Int>> =
            PublishRelay.create<Pair<Int, Int>>()
}
