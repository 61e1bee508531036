/*
 * Returns a fresh PublishRelay of Int values on every invoke.
 */
package com.torrenor.gratus.ui.community

import com.jakewharton.rxrelay2.PublishRelay

object FirstIntRelayFactory : () -> PublishRelay<Int> {
    override fun invoke(): PublishRelay<Int> =
            PublishRelay.create<Int>()
}
