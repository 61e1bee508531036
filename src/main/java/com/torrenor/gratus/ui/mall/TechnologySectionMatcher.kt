/*
 * Predicate that is true only for items equal to the captured technology section.
 */
package com.torrenor.gratus.ui.mall

private class TechnologySectionMatcher(
        private val section: MallControllerItem.TechnologySection) : (MallControllerItem) -> Boolean {
    override fun invoke(item: MallControllerItem): Boolean = item == section
}
