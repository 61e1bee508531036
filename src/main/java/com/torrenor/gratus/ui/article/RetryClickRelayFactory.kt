/*
 * Creates a new PublishRelay on each call and serves as the lazy initializer for retry-row clicks.
 */
package com.torrenor.gratus.ui.article

import com.jakewharton.rxrelay2.PublishRelay

internal class RetryClickRelayFactory: ()-> PublishRelay<Unit> {
    override fun invoke(): PublishRelay<Unit> = PublishRelay.create()
    companion object {
        val instance = RetryClickRelayFactory()
    }
}
