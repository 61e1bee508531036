/*
 * Returns a new String PublishRelay on each call, used as the lazy initializer of the controller's
 * email relay.
 */
package com.torrenor.gratus.ui.semimemberregistration

import com.jakewharton.rxrelay2.PublishRelay

internal object EmailUpdateRelayFactory : () -> PublishRelay<String> {
    override fun invoke(): PublishRelay<String> {
        return PublishRelay.create<String>()
    }
}
