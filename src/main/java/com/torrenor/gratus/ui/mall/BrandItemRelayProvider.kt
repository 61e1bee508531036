/*
 * Function object that builds a fresh brand-item PublishRelay on every invoke, with no replay of
 * earlier items.
 */
package com.torrenor.gratus.ui.mall

import com.jakewharton.rxrelay2.PublishRelay

internal object BrandItemRelayProvider : () -> PublishRelay<MallControllerItem.BrandItem> {
    override fun invoke(): PublishRelay<MallControllerItem.BrandItem> {
        return PublishRelay.create()
    }
}
