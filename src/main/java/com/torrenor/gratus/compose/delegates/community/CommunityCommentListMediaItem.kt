/*
 * Pairs one comment multimedia entry with the click and impression tracking fields that
 * ImpressionTrackingSubject and ClickTrackingSubject require. The adapter's attach and detach
 * listeners then receive a single object that carries both the media and its tracking data.
 */
package com.torrenor.gratus.compose.delegates.community

import com.torrenor.gratus.model.community.GetCommentsForCommunityResponse
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

data class CommunityCommentListMediaItem(
    val item: GetCommentsForCommunityResponse.CommentMultimedia,
    override val clickAction: String,
    override val clickTrackingObject: TrackingObject?,
    override val impressionAction: String,
    override val impressionTrackingObject: TrackingObject?,
    override val appPageSectionId: Int?,
    override val trackingProperties: TrackingProperties
) : ImpressionTrackingSubject, ClickTrackingSubject
