/*
 * Second String relay factory: invoke returns a new PublishRelay of String, separate from those
 * made by StringRelayFactory.
 */
package com.torrenor.gratus.ui.product

import com.jakewharton.rxrelay2.PublishRelay

internal class StringSecondRelayFactory private constructor() : Function0<PublishRelay<String>> {

    override fun invoke(): PublishRelay<String> = PublishRelay.create()

    companion object {
        val instance = StringSecondRelayFactory()
    }
}
