package com.torrenor.gratus.ui.community

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so every subtype is declared here and a `when` over them can be exhaustive without an
 * else branch.
 */
sealed class CommunityControllerItem {

    /**
     * Only click tracking applies here. As a data class, two items are equal only if every field
     * matches, including the tracking fields.
     */
    data class ProfileItem(
            val id: String,
            val channelId: Int,
            val profileImageUrl: String,
            val communityChannelName: String,
            val communityChannelNameEditor: String,
            val communityChannelNameEditorVisibility: Int,
            val publishDate: String,
            val publishDateVisibility: Int,
            val followBtn: BtnAction.FollowBtn,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
    ) : ClickTrackingSubject



    /**
     * Unlike ProfileItem, this item also implements ImpressionTrackingSubject, so it must carry
     * impression tracking data alongside the click tracking fields.
     */
    data class RelatedCommunityPostItem(
            val id: Int,
            val communityChannelId: Int,
            val thumbnail: String,
            val postTitle: String,
            val url: String,
            val bookmark : CommunityBookmarkItem,
            val like : CommunityLikeItem,
            val likeCountVisibility: Int,
            val videoIndicatorVisibility: Int,
            val editor: EditorItem,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
    ) : ClickTrackingSubject, ImpressionTrackingSubject
}
