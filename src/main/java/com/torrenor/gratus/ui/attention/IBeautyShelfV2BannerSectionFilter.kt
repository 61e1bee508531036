/*
 * Predicate that accepts an item only when it equals the one V2 banner shelf section it holds.
 */
package com.torrenor.gratus.ui.attention

private class IBeautyShelfV2BannerSectionFilter(
    private val section: AttentionControllerItem.IBeautyShelfV2BannerSection
) : (AttentionControllerItem) -> Boolean {

    override fun invoke(it: AttentionControllerItem) = it == section
}
