/*
 * True only for ListSection items; every other explore item type is rejected.
 */
package com.torrenor.gratus.ui.explore

object ListSectionPredicate : (ExploreControllerItem) -> Boolean  {
    override fun invoke(e: ExploreControllerItem) = e is ExploreControllerItem.ListSection
}
