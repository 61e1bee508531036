/*
 * Each call creates a new PublishRelay<Int>, which replays nothing to late subscribers.
 */
package com.torrenor.gratus.ui.discovery

import com.jakewharton.rxrelay2.PublishRelay

internal object PublishRelayFactory2 : Function0<PublishRelay<Int>> {
    override fun invoke(): PublishRelay<Int> = PublishRelay.create<Int>()
}
