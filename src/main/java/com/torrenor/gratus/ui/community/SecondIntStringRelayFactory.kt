/*
 * Every invoke builds an independent PublishRelay holding pairs of an Int and a String.
 */
package com.torrenor.gratus.ui.community

import com.jakewharton.rxrelay2.PublishRelay

object SecondIntStringRelayFactory : () -> PublishRelay<Pair<Int, String>> {
    override fun invoke(): PublishRelay<Pair<Int, String>> =
            PublishRelay.create<Pair<Int, String>>()
}
