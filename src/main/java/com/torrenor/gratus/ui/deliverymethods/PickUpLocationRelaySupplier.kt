/*
 * Supplies a new PublishRelay of PickUpLocationItem values on each call, passing values only to
 * current subscribers.
 */
package com.torrenor.gratus.ui.deliverymethods

import com.jakewharton.rxrelay2.PublishRelay

internal object PickUpLocationRelaySupplier : () -> PublishRelay<DeliveryMethodsControllerItem.PickUpLocationItem> {

    override fun invoke(): PublishRelay<DeliveryMethodsControllerItem.PickUpLocationItem> = PublishRelay.create()
}
