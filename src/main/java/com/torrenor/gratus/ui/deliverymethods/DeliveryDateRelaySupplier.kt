/*
 * Supplies a new PublishRelay of DeliveryDateItem values on each call, passing each value only to
 * current subscribers.
 */
package com.torrenor.gratus.ui.deliverymethods

import com.jakewharton.rxrelay2.PublishRelay

internal object DeliveryDateRelaySupplier : () -> PublishRelay<DeliveryMethodsControllerItem.DeliveryDateItem> {

    override fun invoke(): PublishRelay<DeliveryMethodsControllerItem.DeliveryDateItem> = PublishRelay.create()
}
