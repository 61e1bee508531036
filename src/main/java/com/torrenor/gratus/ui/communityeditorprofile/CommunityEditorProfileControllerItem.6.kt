package com.torrenor.gratus.ui.communityeditorprofile

import androidx.annotation.DrawableRes
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so every subtype is declared in this package and module, and a `when` over an item can
 * be exhaustive without an else branch.
 */
sealed class CommunityEditorProfileControllerItem {

    /**
     * Nested here but not a subtype of this sealed class, so it never appears in a `when` over
     * items.
     */
    data class CommunityShareItem(
        val contentId: Int,
        val title: String,
        val message: String,
        val url: String,
        val visibility: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    data class ContentListSection(
        val id: String,
        val contentList: List<CommunityItem>,
        val sorts: List<SortItem>,
        val btnSort: ClickTrackedSubject,
        val isPostListing: Boolean,
        @DrawableRes val listStyleRes: Int,
        val btnListingStyle: ClickTrackedSubject,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : CommunityEditorProfileControllerItem(), SectionTrackingSubject
}
