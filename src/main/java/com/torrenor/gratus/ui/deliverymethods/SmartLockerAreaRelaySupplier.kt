/*
 * Supplies a new PublishRelay of SmartLockerAreaItem values on each call, passing values only to
 * current subscribers.
 */
package com.torrenor.gratus.ui.deliverymethods

import com.jakewharton.rxrelay2.PublishRelay

internal object SmartLockerAreaRelaySupplier : () -> PublishRelay<DeliveryMethodsControllerItem.SmartLockerAreaItem> {

    override fun invoke(): PublishRelay<DeliveryMethodsControllerItem.SmartLockerAreaItem> = PublishRelay.create()
}
