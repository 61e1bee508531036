/*
 * Makes a new String PublishRelay on each call. It delivers only to current subscribers.
 */
package com.torrenor.gratus.ui.treatment

import com.jakewharton.rxrelay2.PublishRelay

internal object StringValueRelayFactory : () -> PublishRelay<String> {
    override fun invoke(): PublishRelay<String> {
        return PublishRelay.create<String>()
    }
}
