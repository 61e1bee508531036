/*
 * Each invoke returns a new, unshared PublishRelay of Int values.
 */
package com.torrenor.gratus.ui.community

import com.jakewharton.rxrelay2.PublishRelay

object FifthIntRelayFactory : () -> PublishRelay<Int> {
    override fun invoke(): PublishRelay<Int> =
            PublishRelay.create<Int>()
}
