/*
 * Each invocation returns a new PublishRelay that emits Int values.
 */
package com.torrenor.gratus.ui.skinsnapreport

import com.jakewharton.rxrelay2.PublishRelay

private object IntRelayFactory : () -> PublishRelay<Int> {
    override fun invoke() = PublishRelay.create<Int>()
}
