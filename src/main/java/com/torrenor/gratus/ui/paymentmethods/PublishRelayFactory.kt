/*
 * Creates a new, empty Unit PublishRelay on each call rather than sharing one.
 */
package com.torrenor.gratus.ui.paymentmethods

import com.jakewharton.rxrelay2.PublishRelay

object PublishRelayFactory : () -> (PublishRelay<Unit>) {

    override fun invoke(): PublishRelay<Unit> {
        return PublishRelay.create()
    }
}
