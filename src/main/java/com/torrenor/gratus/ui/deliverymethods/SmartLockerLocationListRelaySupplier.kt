/*
 * Supplies a new PublishRelay on each call, where each emission carries a whole list of
 * SmartLockerLocationItem.
 */
package com.torrenor.gratus.ui.deliverymethods

import com.jakewharton.rxrelay2.PublishRelay

internal object SmartLockerLocationListRelaySupplier : () -> PublishRelay<List<DeliveryMethodsControllerItem.SmartLockerLocationItem>> {

    override fun invoke(): PublishRelay<List<DeliveryMethodsControllerItem.SmartLockerLocationItem>> = PublishRelay.create()
}
