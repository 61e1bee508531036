/*
 * Creates a new Unit PublishRelay on each call, for retry-button clicks, with no replay.
 */
package com.torrenor.gratus.ui.addaddress

import com.jakewharton.rxrelay2.PublishRelay

internal object BtnRetryClickRelayInit: () -> PublishRelay<Unit> {
    override fun invoke(): PublishRelay<Unit> = PublishRelay.create<Unit>()
}
