/*
 * Accepts only explore items that are explore-list sections or banner image sections.
 */
package com.torrenor.gratus.ui.explore

object ListOrBannerSectionPredicate : (ExploreControllerItem) -> Boolean {
    override fun invoke(e: ExploreControllerItem) = e is ExploreControllerItem.ExploreListSection
            || e is ExploreControllerItem.BannerImageSection
}
