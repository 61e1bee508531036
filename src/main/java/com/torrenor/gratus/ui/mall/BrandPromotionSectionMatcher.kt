/*
 * Predicate that is true only for items equal to the captured brand promotion section.
 */
package com.torrenor.gratus.ui.mall

private class BrandPromotionSectionMatcher(
        private val section: MallControllerItem.BrandPromotionSection
) : (MallControllerItem) -> Boolean {
    override fun invoke(item: MallControllerItem): Boolean = item == section
}
