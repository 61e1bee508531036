/*
 * Creates a new PublishRelay of Int pairs on each call, serving as the lazy initializer for
 * payment clicks.
 */
package com.torrenor.gratus.ui.csform

import com.jakewharton.rxrelay2.PublishRelay

internal object UpdatePaymentClickRelayFactory : (() -> PublishRelay<Pair<Int, Int>>) {
        override operator fun invoke() = PublishRelay.create<Pair<Int, Int>>()
}
