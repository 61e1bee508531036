package com.torrenor.gratus.ui.discovery

import androidx.annotation.StyleRes
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so subtypes are limited to this package and module, and a when over
 * DiscoveryControllerItem can be exhaustive without an else branch.
 */
sealed class DiscoveryControllerItem {

    /**
     * As a data class, equals and copy cover every constructor field, so a changed
     * articleTagScrollPosition alone makes two items unequal; it defaults to null when not given.
     */
    data class CommunityFilterSortingSection(
        val id: String,
        val title: String,
        val filterText: String,
        @StyleRes val filterTextStyleRes: Int,
        val isArticleTagsVisible: Boolean,
        val articleTags: List<CommunityTagItem>,
        val jtbdTags: List<CommunityTagItem>,
        val brandAllTags: List<CommunityTagItem>,
        val brandProductTags: List<CommunityTagItem>,
        val brandTreatmentTags: List<CommunityTagItem>,
        val campaignTags: List<CommunityTagItem>,
        val sortingVisibility: Int,
        val sortings: List<CommunitySortingItem>,
        val btnSort: ButtonItem,
        val btnFilter: ButtonItem,
        val searchText: String,
        val articleTagScrollPosition: Int? = null,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : DiscoveryControllerItem(), SectionTrackingSubject
}
