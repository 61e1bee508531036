/*
 * Predicate that is true only for items equal to the captured products section.
 */
package com.torrenor.gratus.ui.mall

private class ProductsSectionMatcher(
        private val section: MallControllerItem.ProductsSection) : (MallControllerItem) -> Boolean {
    override fun invoke(item: MallControllerItem): Boolean = item == section
}
