package com.torrenor.gratus.ui.cart

import com.jakewharton.rxrelay2.PublishRelay

/**
 * A new relay per call; parameters emitted before subscription are never delivered.
 */
internal object TermAndConditionRelayFactory : () -> PublishRelay<CartControllerItem.TermAndConditionParameters> {
    override fun invoke(): PublishRelay<CartControllerItem.TermAndConditionParameters> {
        return PublishRelay.create()
    }
}
