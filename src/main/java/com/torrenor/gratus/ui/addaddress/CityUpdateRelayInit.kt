/*
 * Each call creates a separate String PublishRelay for city text updates.
 */
package com.torrenor.gratus.ui.addaddress

import com.jakewharton.rxrelay2.PublishRelay

internal object CityUpdateRelayInit : () -> PublishRelay<String> {
    override fun invoke(): PublishRelay<String> = PublishRelay.create<String>()

}
