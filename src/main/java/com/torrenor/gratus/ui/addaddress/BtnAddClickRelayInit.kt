/*
 * Creates a new Unit PublishRelay on each call, for add-button click events.
 */
package com.torrenor.gratus.ui.addaddress

import com.jakewharton.rxrelay2.PublishRelay

internal object BtnAddClickRelayInit: () -> PublishRelay<Unit> {
    override fun invoke(): PublishRelay<Unit> = PublishRelay.create<Unit>()
}
