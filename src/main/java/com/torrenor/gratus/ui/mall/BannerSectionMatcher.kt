/*
 * Predicate that is true only for items equal to the captured banner section.
 */
package com.torrenor.gratus.ui.mall

private class BannerSectionMatcher(
        private val section: MallControllerItem.BannerSection) : (MallControllerItem) -> Boolean {
    override fun invoke(item: MallControllerItem): Boolean = item == section
}
