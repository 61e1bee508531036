/*
 * Creates a new PublishRelay of Unit on each call, and the companion instance serves as a lazy
 * initializer.
 */
package com.torrenor.gratus.ui.gratusclubmyreward

import com.jakewharton.rxrelay2.PublishRelay

internal class RetryClickRelayFactory : () -> PublishRelay<Unit> {
    override fun invoke(): PublishRelay<Unit> = PublishRelay.create()

    companion object {
        val instance = RetryClickRelayFactory()
    }
}
