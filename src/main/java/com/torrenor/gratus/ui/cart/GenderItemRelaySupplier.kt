/*
 * Each invoke creates a new PublishRelay of GenderItem values; no earlier events are replayed to
 * subscribers.
 */
package com.torrenor.gratus.ui.cart

import com.jakewharton.rxrelay2.PublishRelay

internal object GenderItemRelaySupplier : Function0<PublishRelay<CartControllerItem.GenderItem>> {
    override fun invoke() = PublishRelay.create<CartControllerItem.GenderItem>()
}
