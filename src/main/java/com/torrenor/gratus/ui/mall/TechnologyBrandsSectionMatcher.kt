/*
 * Predicate that is true only for items equal to the captured technology brands section.
 */
package com.torrenor.gratus.ui.mall

private class TechnologyBrandsSectionMatcher(
        private val section: MallControllerItem.TechnologyBrandsSection
) : (MallControllerItem) -> Boolean {
    override fun invoke(item: MallControllerItem): Boolean = item == section
}
