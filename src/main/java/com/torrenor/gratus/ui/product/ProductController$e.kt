/*
 * Supplies a new PublishRelay of DeliveryRemarksButtonItem values per invoke, reached only through
 * the companion instance since the constructor is private.
 */
package com.torrenor.gratus.ui.product

import com.jakewharton.rxrelay2.PublishRelay

internal class DeliveryRemarksRelayFactory private constructor() : Function0<PublishRelay<ProductControllerItem.DeliveryRemarksButtonItem>> {

    override fun invoke(): PublishRelay<ProductControllerItem.DeliveryRemarksButtonItem> = PublishRelay.create()

    companion object {
        val instance = DeliveryRemarksRelayFactory()
    }
}
