/*
 * Casts the item to PromotionKeySection and pushes the image at a non-null index to the promo
 * banner relay, and skips indexes that are out of range.
 */
package com.torrenor.gratus.ui.brand

internal class PromoBannerSelectHandler(private val item: BrandControllerItem, private val controller: BrandController) : (Int?) -> Unit {

    override fun invoke(index: Int?) {
        (item as BrandControllerItem.PromotionKeySection).images.getOrNull(index!!)?.let { image ->
            controller.promoBannerSelectedRelay.accept(image)
        }
    }
}
