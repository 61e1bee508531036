/*
 * Third String relay factory; each invoke returns a new PublishRelay of String, apart from the
 * other two.
 */
package com.torrenor.gratus.ui.product

import com.jakewharton.rxrelay2.PublishRelay

internal class StringThirdRelayFactory private constructor() : Function0<PublishRelay<String>> {

    override fun invoke(): PublishRelay<String> = PublishRelay.create()

    companion object {
        val instance = StringThirdRelayFactory()
    }
}
