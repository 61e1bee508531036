/*
 * Supplies a new PublishRelay of ProductItem values per invoke; subscribers get only items
 * accepted after they subscribe.
 */
package com.torrenor.gratus.ui.product

import com.jakewharton.rxrelay2.PublishRelay

internal class ProductRelayFactory private constructor() : Function0<PublishRelay<ProductControllerItem.ProductItem>> {

    override fun invoke(): PublishRelay<ProductControllerItem.ProductItem> = PublishRelay.create()

    companion object {
        val instance = ProductRelayFactory()
    }
}
