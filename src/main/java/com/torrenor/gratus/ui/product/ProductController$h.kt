/*
 * Supplies a new PublishRelay of String per invoke; the companion instance is the one shared
 * factory object.
 */
package com.torrenor.gratus.ui.product

import com.jakewharton.rxrelay2.PublishRelay

internal class StringRelayFactory private constructor() : Function0<PublishRelay<String>> {

    override fun invoke(): PublishRelay<String> = PublishRelay.create()

    companion object {
        val instance = StringRelayFactory()
    }
}
