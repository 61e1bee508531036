/*
 * Each invoke returns a new PublishRelay carrying Int and Boolean pairs, never a shared instance.
 */
package com.torrenor.gratus.ui.community

import com.jakewharton.rxrelay2.PublishRelay

object FirstIntBooleanRelayFactory : () -> PublishRelay<Pair<Int, Boolean>> {
    override fun invoke(): PublishRelay<Pair<Int, Boolean>> =
            PublishRelay.create<Pair<Int, Boolean>>()
}
