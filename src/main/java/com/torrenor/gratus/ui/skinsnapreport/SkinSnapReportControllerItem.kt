package com.torrenor.gratus.ui.skinsnapreport

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so every subtype must be declared in this file, and a `when` over these items can be
 * exhaustive without an else branch. Adding a subtype makes such exhaustive `when` expressions
 * stop compiling until the new subtype is handled.
 */
sealed class SkinSnapReportControllerItem {

    /**
     * As a data class, equality covers every constructor field, so a copy with a changed
     * isWishList or its resource ids is a different item.
     */
    data class ArticleBookmarkItemV2(
            val articleId: Int,
            val isWishList: Boolean,
            @DrawableRes val wishListRes: Int,
            @StringRes val wishListText: Int,
            // ClickTrackingSubject
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Carries both click and impression tracking fields, and data-class equality includes them, so
     * items differing only in tracking are unequal.
     */
    data class ArticleItem(
            val id: String,
            val articleId: Int,
            val img: String,
            val title: String,
            val content: String,
            val tags: List<String>,
            val viewText: String,
            val channelProfileUrl: String,
            val channelName: String,
            val videoIndicatorVisibility: Int,
            val contentId: Int,
            val bookmark: CommunityBookmarkItem,
            // ClickTrackingSubject
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            // ImpressionTrackingSubject
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject
}
