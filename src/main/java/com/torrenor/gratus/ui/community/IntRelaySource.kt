/*
 * A factory that makes a new PublishRelay of Int on each call.
 */
package com.torrenor.gratus.ui.community

import com.jakewharton.rxrelay2.PublishRelay

object IntRelaySource : () -> PublishRelay<Int> {
    override fun invoke() = PublishRelay.create<Int>()
}
