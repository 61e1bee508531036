/*
 * Returns a new Unit PublishRelay on each call, used as the lazy initializer of the controller's
 * terms checkbox relay.
 */
package com.torrenor.gratus.ui.semimemberregistration

import com.jakewharton.rxrelay2.PublishRelay

internal object TermsAndConditionsCheckBoxClickRelayFactory : () -> PublishRelay<Unit> {
    override fun invoke(): PublishRelay<Unit> {
        return PublishRelay.create<Unit>()
    }
}
