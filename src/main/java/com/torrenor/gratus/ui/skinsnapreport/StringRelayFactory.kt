/*
 * Each invocation returns a new PublishRelay that emits String values.
 */
package com.torrenor.gratus.ui.skinsnapreport

import com.jakewharton.rxrelay2.PublishRelay

private object StringRelayFactory : () -> PublishRelay<String> {
    override fun invoke(): PublishRelay<String> = PublishRelay.create()
}
