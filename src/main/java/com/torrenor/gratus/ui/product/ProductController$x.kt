/*
 * Supplies a new PublishRelay of ThreeTabItem values per invoke, through the companion instance
 * that the private constructor makes the only one.
 */
package com.torrenor.gratus.ui.product

import com.jakewharton.rxrelay2.PublishRelay

internal class ThreeTabRelayFactory private constructor() : Function0<PublishRelay<ProductControllerItem.ThreeTabItem>> {

    override fun invoke(): PublishRelay<ProductControllerItem.ThreeTabItem> = PublishRelay.create()

    companion object {
        val instance = ThreeTabRelayFactory()
    }
}
