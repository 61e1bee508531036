/*
 * Each invoke returns a new PublishRelay of Int values; none is reused.
 */
package com.torrenor.gratus.ui.community

import com.jakewharton.rxrelay2.PublishRelay

object SecondIntRelayFactory : () -> PublishRelay<Int> {
    override fun invoke(): PublishRelay<Int> =
            PublishRelay.create<Int>()
}
