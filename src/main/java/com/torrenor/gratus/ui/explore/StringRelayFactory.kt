/*
 * Creates and returns a new PublishRelay of strings each time it is invoked.
 */
package com.torrenor.gratus.ui.explore

import com.jakewharton.rxrelay2.PublishRelay

object StringRelayFactory : () -> PublishRelay<String> {
    override fun invoke(): PublishRelay<String> = PublishRelay.create()
}
