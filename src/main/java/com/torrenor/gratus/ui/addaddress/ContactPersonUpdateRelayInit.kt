/*
 * Returns a new String PublishRelay on each call, for contact person updates.
 */
package com.torrenor.gratus.ui.addaddress

import com.jakewharton.rxrelay2.PublishRelay

internal object ContactPersonUpdateRelayInit : () -> PublishRelay<String> {
    override fun invoke(): PublishRelay<String> = PublishRelay.create<String>()
}
