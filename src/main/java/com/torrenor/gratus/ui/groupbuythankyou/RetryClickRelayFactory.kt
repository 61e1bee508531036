/*
 * Creates the retry-click PublishRelay; it is passed to lazy so the controller builds it only
 * once.
 */
package com.torrenor.gratus.ui.groupbuythankyou

import com.jakewharton.rxrelay2.PublishRelay

internal object RetryClickRelayFactory : Function0<PublishRelay<Unit>> {
    override fun invoke(): PublishRelay<Unit> {
        return PublishRelay.create()
    }
}
