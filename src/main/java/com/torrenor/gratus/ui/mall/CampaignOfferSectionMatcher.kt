/*
 * Predicate that is true only for items equal to the captured campaign offer section.
 */
package com.torrenor.gratus.ui.mall

private class CampaignOfferSectionMatcher(
        private val section: MallControllerItem.CampaignOfferSection) : (MallControllerItem) -> Boolean {
    override fun invoke(item: MallControllerItem): Boolean = item == section
}
