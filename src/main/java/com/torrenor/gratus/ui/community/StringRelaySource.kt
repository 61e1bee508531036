/*
 * Returns a new PublishRelay of String, so subscribers see only later values.
 */
package com.torrenor.gratus.ui.community

import com.jakewharton.rxrelay2.PublishRelay

object StringRelaySource : () -> PublishRelay<String> {
    override fun invoke() = PublishRelay.create<String>()
}
