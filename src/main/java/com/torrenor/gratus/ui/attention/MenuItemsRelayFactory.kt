/*
 * Singleton factory creating a new PublishRelay whose every emission is a whole list of menu
 * items.
 */
package com.torrenor.gratus.ui.attention

import com.jakewharton.rxrelay2.PublishRelay

internal class MenuItemsRelayFactory private constructor() : Function0<PublishRelay<List<AttentionControllerItem.MenuItem>>> {
    override fun invoke(): PublishRelay<List<AttentionControllerItem.MenuItem>> = PublishRelay.create()

    companion object {
        val instance = MenuItemsRelayFactory()
    }
}
