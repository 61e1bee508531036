/*
 * Every invoke creates a new PublishRelay for String values; none is reused.
 */
package com.torrenor.gratus.ui.community

import com.jakewharton.rxrelay2.PublishRelay

object FirstStringRelayFactory : () -> PublishRelay<String> {
    override fun invoke(): PublishRelay<String> =
            PublishRelay.create<String>()
}
