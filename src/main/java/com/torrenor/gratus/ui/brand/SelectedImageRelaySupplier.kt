/*
 * Each call returns a new PublishRelay of brand images, which emits only to subscribers present at
 * that time.
 */
package com.torrenor.gratus.ui.brand

import com.jakewharton.rxrelay2.PublishRelay

internal object SelectedImageRelaySupplier : () -> PublishRelay<BrandControllerItem.Image> {
    override fun invoke(): PublishRelay<BrandControllerItem.Image> = PublishRelay.create()
}
