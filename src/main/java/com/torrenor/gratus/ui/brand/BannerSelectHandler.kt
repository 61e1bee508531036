/*
 * Sends the KVSection image at the chosen non-null index to the controller's banner relay, and
 * sends nothing when the index is out of range.
 */
package com.torrenor.gratus.ui.brand

internal class BannerSelectHandler(private val item: BrandControllerItem, private val controller: BrandController) : (Int?) -> Unit {

    override fun invoke(index: Int?) {
        (item as BrandControllerItem.KVSection).images.getOrNull(index!!)?.let { image ->
            controller.bannerSelectedRelay.accept(image)
        }
    }
}
