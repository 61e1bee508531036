/*
 * Creates a new PublishRelay of Int triples on each call, serving as the lazy initializer for
 * address clicks.
 */
package com.torrenor.gratus.ui.csform

import com.jakewharton.rxrelay2.PublishRelay

internal object UpdateAddressClickRelayFactory : (() -> PublishRelay<Triple<Int, Int, Int>>) {
        override operator fun invoke() = PublishRelay.create<Triple<Int, Int, Int>>()
}
