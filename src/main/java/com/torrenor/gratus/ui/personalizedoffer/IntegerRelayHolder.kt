/*
 * Holds no relay, since each invoke creates a new PublishRelay of Int.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.jakewharton.rxrelay2.PublishRelay

private object IntegerRelayHolder : () -> PublishRelay<Int> {
    override fun invoke(): PublishRelay<Int> = PublishRelay.create()
}
