/*
 * Creates a new PublishRelay on each call and serves as the lazy initializer for the close-click
 * relay.
 */
package com.torrenor.gratus.ui.groupbuy

import com.jakewharton.rxrelay2.PublishRelay
import kotlin.Unit

internal object BtnCloseRelayFactory : () -> PublishRelay<Unit> {

    override fun invoke(): PublishRelay<Unit> = PublishRelay.create()
}
