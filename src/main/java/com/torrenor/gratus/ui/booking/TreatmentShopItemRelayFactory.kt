/*
 * Each invocation builds a fresh PublishRelay of TreatmentShopItem, which delivers values only to
 * observers subscribed at that time.
 */
package com.torrenor.gratus.ui.booking

import com.jakewharton.rxrelay2.PublishRelay

internal object TreatmentShopItemRelayFactory : () -> PublishRelay<BookingControllerItem.TreatmentShopItem> {
    override fun invoke(): PublishRelay<BookingControllerItem.TreatmentShopItem> = PublishRelay.create()
}
