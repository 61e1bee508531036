/*
 * Creates a new Unit PublishRelay on each call, for default-address checkbox clicks.
 */
package com.torrenor.gratus.ui.addaddress

import com.jakewharton.rxrelay2.PublishRelay

internal object IsDefaultAddressCheckBoxClickRelayInit : () -> PublishRelay<Unit> {
    override fun invoke(): PublishRelay<Unit> = PublishRelay.create<Unit>()
}
