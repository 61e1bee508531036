/*
 * Wraps one community comment together with the impression-tracking values that
 * ImpressionTrackingSubject requires, so the comment can be tracked for impressions.
 */
package com.torrenor.gratus.compose.delegates.community

import com.torrenor.gratus.model.community.GetCommentsForCommunityResponse
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * As a data class, equality and copy cover all five properties, so the same comment with different
 * tracking values compares unequal.
 */
data class CommunityCommentListReplyItem(
    val item: GetCommentsForCommunityResponse.Comment,
    override val impressionAction: String,
    override val impressionTrackingObject: TrackingObject?,
    override val appPageSectionId: Int?,
    override val trackingProperties: TrackingProperties
) : ImpressionTrackingSubject
