/*
 * Predicate that is true only for items equal to the captured live stream section.
 */
package com.torrenor.gratus.ui.mall

private class LiveStreamSectionMatcher(
        private val section: MallControllerItem.LiveStreamSection) : (MallControllerItem) -> Boolean {
    override fun invoke(item: MallControllerItem): Boolean = item == section
}
