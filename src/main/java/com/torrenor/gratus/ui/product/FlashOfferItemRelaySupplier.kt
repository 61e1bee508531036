/*
 * Returns a new publish relay of flash offer items per call; nothing is replayed, so late
 * subscribers miss earlier items.
 */
package com.torrenor.gratus.ui.product

import com.jakewharton.rxrelay2.PublishRelay

object FlashOfferItemRelaySupplier :
        () -> PublishRelay<ProductControllerItem.FlashOfferItem> {
    override fun invoke(): PublishRelay<ProductControllerItem.FlashOfferItem> = PublishRelay.create()
}
