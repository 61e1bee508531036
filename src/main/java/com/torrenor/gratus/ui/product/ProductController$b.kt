/*
 * Creates a new PublishRelay of RelatedProductItem values per invoke; the private constructor
 * makes the companion instance the only way to reach it.
 */
package com.torrenor.gratus.ui.product

import com.jakewharton.rxrelay2.PublishRelay

internal class RelatedProductRelayFactory private constructor() : Function0<PublishRelay<ProductControllerItem.RelatedProductItem>> {

    override fun invoke(): PublishRelay<ProductControllerItem.RelatedProductItem> = PublishRelay.create()

    companion object {
        val instance = RelatedProductRelayFactory()
    }
}
