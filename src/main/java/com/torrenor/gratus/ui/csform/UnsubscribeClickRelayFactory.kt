/*
 * Creates a new PublishRelay of Int pairs on each call, for unsubscribe clicks.
 */
package com.torrenor.gratus.ui.csform

import com.jakewharton.rxrelay2.PublishRelay

internal object UnsubscribeClickRelayFactory : (() -> PublishRelay<Pair<Int, Int>>) {
        override operator fun invoke() = PublishRelay.create<Pair<Int, Int>>()
}
