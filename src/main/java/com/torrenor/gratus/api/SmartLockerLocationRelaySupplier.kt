/*
 * Supplies PublishRelays of SmartLockerLocation. The shared instance is reused, but each invoke
 * creates a new relay, which replays nothing to late subscribers.
 */
package com.torrenor.gratus.api

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.model.common.SmartLockerLocation

private class SmartLockerLocationRelaySupplier : () -> PublishRelay<SmartLockerLocation> {
    override fun invoke(): PublishRelay<SmartLockerLocation> {
        return PublishRelay.create<SmartLockerLocation>()
    }

    companion object {
        val instance = SmartLockerLocationRelaySupplier()
    }
}
