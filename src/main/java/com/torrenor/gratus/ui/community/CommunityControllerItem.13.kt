package com.torrenor.gratus.ui.community

import com.google.gson.JsonObject
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class CommunityControllerItem {

    abstract val displaySeq: Int

    /**
     * Also not a CommunityControllerItem subtype, so it carries no displaySeq.
     */
    data class SwipeableCommunityItem(
        val postTypeName: String,
        val postMainMediaUrl: String,
        val postTitle: String,
        val postRegularPrice: String,
        val postDetail: CharSequence,
        val ctaBtnText: String,
        val ctaBtnUrl: String,
        val contentId: Int,
        val trackingObject: JsonObject?
    )

    /**
     * Not itself a CommunityControllerItem; TagsItem wraps a list of these. Click tracking comes
     * from the ClickTrackingSubject overrides.
     */
    data class TagItem(
        val id: Int,
        val tag: String,
        val url: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * All tags in this group share one displaySeq, since TagItem has none of its own.
     */
    data class TagsItem(
        val tagItems: List<TagItem>,
        override val displaySeq: Int
    ) : CommunityControllerItem()
}
