/*
 * Every invoke creates a new, independent PublishRelay of Int values.
 */
package com.torrenor.gratus.ui.community

import com.jakewharton.rxrelay2.PublishRelay

object ThirdIntRelayFactory : () -> PublishRelay<Int> {
    override fun invoke(): PublishRelay<Int> =
            PublishRelay.create<Int>()
}
