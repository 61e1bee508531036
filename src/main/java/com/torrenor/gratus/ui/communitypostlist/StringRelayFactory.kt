/*
 * Each call creates a new PublishRelay of String, never a shared instance.
 */
package com.torrenor.gratus.ui.communitypostlist

import com.jakewharton.rxrelay2.PublishRelay

object StringRelayFactory : () -> PublishRelay<String> {
    override fun invoke(): PublishRelay<String> = PublishRelay.create()

}
