/*
 * Returns a new String PublishRelay on each call, for flat updates.
 */
package com.torrenor.gratus.ui.addaddress

import com.jakewharton.rxrelay2.PublishRelay

internal object FlatUpdateRelayInit : () -> PublishRelay<String> {
    override fun invoke(): PublishRelay<String> = PublishRelay.create<String>()
}
