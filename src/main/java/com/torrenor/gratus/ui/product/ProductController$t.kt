/*
 * Supplies a new PublishRelay per invoke whose values are whole lists of PackingItem, so one
 * accept sends a full list.
 */
package com.torrenor.gratus.ui.product

import com.jakewharton.rxrelay2.PublishRelay

internal class PackingListRelayFactory private constructor() : Function0<PublishRelay<List<ProductControllerItem.PackingItem>>> {

    override fun invoke(): PublishRelay<List<ProductControllerItem.PackingItem>> = PublishRelay.create()

    companion object {
        val instance = PackingListRelayFactory()

    }
}
