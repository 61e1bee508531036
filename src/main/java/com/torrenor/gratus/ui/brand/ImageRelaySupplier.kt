/*
 * Each call returns a new PublishRelay of brand images, and subscribers that join late miss
 * earlier images.
 */
package com.torrenor.gratus.ui.brand

import com.jakewharton.rxrelay2.PublishRelay

internal object ImageRelaySupplier : () -> PublishRelay<BrandControllerItem.Image> {
    override fun invoke(): PublishRelay<BrandControllerItem.Image> = PublishRelay.create()
}
