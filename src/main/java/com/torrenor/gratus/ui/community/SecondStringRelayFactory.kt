/*
 * Returns a fresh PublishRelay for String values on every invoke, never shared.
 */
package com.torrenor.gratus.ui.community

import com.jakewharton.rxrelay2.PublishRelay

object SecondStringRelayFactory : () -> PublishRelay<String> {
    override fun invoke(): PublishRelay<String> =
            PublishRelay.create<String>()
}
