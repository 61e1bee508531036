/*
 * Predicate that is true only for items equal to the captured brand app treatment section.
 */
package com.torrenor.gratus.ui.mall

private class BrandAppTreatmentSectionMatcher(
        private val section: MallControllerItem.BrandAppTreatmentSection
) : (MallControllerItem) -> Boolean {
    override fun invoke(item: MallControllerItem): Boolean = item == section
}
