/*
 * Supplies a new PublishRelay of RecommendedProductItem values per invoke, with the private
 * constructor leaving the companion instance as the only instance.
 */
package com.torrenor.gratus.ui.product

import com.jakewharton.rxrelay2.PublishRelay

internal class RecommendedProductRelayFactory private constructor() : Function0<PublishRelay<ProductControllerItem.RecommendedProductItem>> {

    override fun invoke(): PublishRelay<ProductControllerItem.RecommendedProductItem> = PublishRelay.create()

    companion object {
        val instance = RecommendedProductRelayFactory()
    }
}
