/*
 * Each call returns a new PublishRelay of brand items, so separate callers never share one relay.
 */
package com.torrenor.gratus.ui.mall

import com.jakewharton.rxrelay2.PublishRelay

internal object BrandRelayProvider : () -> PublishRelay<MallControllerItem.BrandItem> {
    override fun invoke(): PublishRelay<MallControllerItem.BrandItem> {
        return PublishRelay.create()
    }
}
