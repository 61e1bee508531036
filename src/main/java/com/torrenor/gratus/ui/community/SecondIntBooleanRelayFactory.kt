/*
 * Every invoke creates a separate PublishRelay for pairs of an Int and a Boolean.
 */
package com.torrenor.gratus.ui.community

import com.jakewharton.rxrelay2.PublishRelay

object SecondIntBooleanRelayFactory : () -> PublishRelay<Pair<Int, Boolean>> {
    override fun invoke(): PublishRelay<Pair<Int, Boolean>> =
            PublishRelay.create<Pair<Int, Boolean>>()
}
