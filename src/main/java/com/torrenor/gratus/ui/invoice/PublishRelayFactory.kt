/*
 * Acts as a function that returns a new String PublishRelay on each call.
 */
package com.torrenor.gratus.ui.invoice

import com.jakewharton.rxrelay2.PublishRelay

object PublishRelayFactory: () -> PublishRelay<String> {
    override fun invoke() = PublishRelay.create<String>()
}
