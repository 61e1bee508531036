/*
 * Second RelatedProductItem factory: like RelatedProductRelayFactory it returns a new PublishRelay
 * per invoke, so the two never share a relay.
 */
package com.torrenor.gratus.ui.product

import com.jakewharton.rxrelay2.PublishRelay

internal class RelatedProductSecondRelayFactory private constructor() : Function0<PublishRelay<ProductControllerItem.RelatedProductItem>> {

    override fun invoke(): PublishRelay<ProductControllerItem.RelatedProductItem> = PublishRelay.create()

    companion object {
        val instance = RelatedProductSecondRelayFactory()
    }
}
