/*
 * Each invoke creates a separate PublishRelay carrying pairs of an Int and a String.
 */
package com.torrenor.gratus.ui.community

import com.jakewharton.rxrelay2.PublishRelay

object FirstIntStringRelayFactory : () -> PublishRelay<Pair<Int, String>> {
    override fun invoke(): PublishRelay<Pair<Int, String>> =
            PublishRelay.create<Pair<Int, String>>()
}
