/*
 * File-private supplier that returns a new PublishRelay of String on every call.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.jakewharton.rxrelay2.PublishRelay

private object TextRelaySupplier : () -> PublishRelay<String> {

    override fun invoke(): PublishRelay<String> {
        return PublishRelay.create()
    }

}
