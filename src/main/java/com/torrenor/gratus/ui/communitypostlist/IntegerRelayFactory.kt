/*
 * Each call returns a new PublishRelay of Int, and its subscribers receive only later values.
 */
package com.torrenor.gratus.ui.communitypostlist

import com.jakewharton.rxrelay2.PublishRelay

object IntegerRelayFactory : () -> PublishRelay<Int> {
    override fun invoke(): PublishRelay<Int> = PublishRelay.create()
}
