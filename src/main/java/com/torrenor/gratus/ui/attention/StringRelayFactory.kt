/*
 * Singleton factory whose invoke returns a new PublishRelay of strings each time.
 */
package com.torrenor.gratus.ui.attention

import com.jakewharton.rxrelay2.PublishRelay

internal class StringRelayFactory private constructor() : Function0<PublishRelay<String>> {
    override fun invoke(): PublishRelay<String> = PublishRelay.create()

    companion object {
        val instance = StringRelayFactory()
    }
}
