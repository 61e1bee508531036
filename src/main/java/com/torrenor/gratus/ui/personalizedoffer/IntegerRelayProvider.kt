/*
 * Each invoke returns a fresh Int PublishRelay, never a shared one.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.jakewharton.rxrelay2.PublishRelay

private object IntegerRelayProvider : () -> PublishRelay<Int> {
    override fun invoke(): PublishRelay<Int> = PublishRelay.create()
}
