/*
 * Creates a new publish relay of flash offer items on each call, so subscribers see only items
 * emitted after subscribing.
 */
package com.torrenor.gratus.ui.product

import com.jakewharton.rxrelay2.PublishRelay

object CountDownItemRelaySupplier :
    () -> PublishRelay<ProductControllerItem.FlashOfferItem> {
    override fun invoke() = PublishRelay.create<ProductControllerItem.FlashOfferItem>()
}
