/*
 * Predicate that is true only for items equal to the captured brand app product section.
 */
package com.torrenor.gratus.ui.mall

private class BrandAppProductSectionMatcher(
        private val section: MallControllerItem.BrandAppProductSection) : (MallControllerItem) -> Boolean {
    override fun invoke(item: MallControllerItem): Boolean = item == section
}
