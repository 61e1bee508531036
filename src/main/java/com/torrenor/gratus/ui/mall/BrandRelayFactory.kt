/*
 * Each call makes a new PublishRelay of brand items, so late subscribers miss earlier emissions.
 */
package com.torrenor.gratus.ui.mall

import com.jakewharton.rxrelay2.PublishRelay

internal object BrandRelayFactory
    : Function0<PublishRelay<MallControllerItem.BrandItem>> {
    override fun invoke(): PublishRelay<MallControllerItem.BrandItem> = PublishRelay.create()
}
