/*
 * Creates a new PublishRelay of Unit on each call, serving as the lazy initializer for retry
 * clicks.
 */
package com.torrenor.gratus.ui.csform

import com.jakewharton.rxrelay2.PublishRelay

internal object RetryClickRelayFactory : (() -> PublishRelay<Unit>) {
        override operator fun invoke() = PublishRelay.create<Unit>()
}
