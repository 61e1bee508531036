/*
 * Each invoke creates a new PublishRelay of BtnAction values; no earlier events are replayed to
 * subscribers.
 */
package com.torrenor.gratus.ui.cart

import com.jakewharton.rxrelay2.PublishRelay

internal object BtnActionRelaySupplier : Function0<PublishRelay<CartControllerItem.BtnAction>> {
    override fun invoke() = PublishRelay.create<CartControllerItem.BtnAction>()
}
