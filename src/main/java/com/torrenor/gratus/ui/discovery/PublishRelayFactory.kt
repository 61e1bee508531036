/*
 * Each call creates a new Int PublishRelay, so callers never share one.
 */
package com.torrenor.gratus.ui.discovery

import com.jakewharton.rxrelay2.PublishRelay

object PublishRelayFactory : Function0<PublishRelay<Int>> {
    override fun invoke(): PublishRelay<Int> = PublishRelay.create<Int>()
}
