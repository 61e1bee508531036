/*
 * Returns a new PublishRelay of Int, Int, Boolean triples on each call.
 */
package com.torrenor.gratus.ui.community

import com.jakewharton.rxrelay2.PublishRelay

object TripleRelaySource : () -> PublishRelay<Triple<Int, Int, Boolean>> {
    override fun invoke() = PublishRelay.create<Triple<Int, Int, Boolean>>()
}
