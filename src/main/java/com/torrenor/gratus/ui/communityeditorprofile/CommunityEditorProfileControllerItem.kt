/*
 * Immutable display models for a community editor profile screen, each carrying the analytics
 * fields its tracking interface requires. Only three types extend the base class and can stand as
 * top-level rows: IntroductionSection, ContentListSection and RetryItem. Every other nested type
 * is a building block that those rows hold. Data flows downward: a ContentListSection holds
 * CommunityItems and SortItems, and each CommunityItem bundles per-action parts such as like,
 * comment, share, bookmark, editor and CTA. Each part holds its own click or impression tracking
 * fields, so any element can be reported on its own.
 */
package com.torrenor.gratus.ui.communityeditorprofile

import android.text.Spannable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torrenor.gratus.epoxy.banner.Banner
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * The private constructor means only classes nested in this body can extend it, so a `when` over
 * instances of this base sees only ContentListSection, IntroductionSection and RetryItem. These
 * are the only direct subclasses shown.
 */
abstract class CommunityEditorProfileControllerItem private constructor() {


    /**
     * Sealed, so a `when` over an ActionButton must handle Follow and CreatePost and needs no else
     * branch. An IntroductionSection holds exactly one of them as its action button.
     */
    sealed class ActionButton : ClickTrackingSubject {
        /**
         * Holds the channel and editor the follow action targets. `isFollowed` records the current
         * state; the click tracking fields describe the click on this button.
         */
        data class Follow(
                val channelId: Int,
                val editorName: String,
                val isFollowed: Boolean,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
        ) : ActionButton()

        /**
         * Carries only tracking data, because creating a post needs no content-specific state
         * here.
         */
        data class CreatePost(
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
        ) : ActionButton()
    }

    /**
     * Same fields as CommunityBookmarkItem but a separate type, so the two never compare equal
     * even when all their values match. The wish-list icon and label are given as resource ids
     * beside the `isWishList` flag.
     */
    data class BookmarkItem(
            val contentId: Int,
            val isWishList: Boolean,
            @DrawableRes val wishListRes: Int,
            @StringRes val wishListText: Int,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties

    ) : ClickTrackingSubject

    /**
     * Holds only click tracking. Each SliderBannerItem owns one of these and one BtnPlayVideo, so
     * play and pause clicks are reported separately for each slide.
     */
    data class BtnPauseVideo(
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * The play counterpart of BtnPauseVideo, with the same tracking-only shape.
     */
    data class BtnPlayVideo(
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * CommunityItem uses this type twice, as `ctaLink` and `ctaButton`, and also has its own
     * `ctaVisibility`. Each of the two also keeps its own `visibility`.
     */
    data class CTAButton(
        val text: String,
        val url: String,
        val visibility: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * The bookmark part of a CommunityItem. Data-class equality covers all eight properties, so a
     * change in any field, tracking data included, makes a different value.
     */
    data class CommunityBookmarkItem(
        val contentId: Int,
        val isWishList: Boolean,
        @DrawableRes val wishListRes: Int,
        @StringRes val wishListText: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * The comment count and its visibility are stored apart from the visibility of the whole
     * element. This lets the count be hidden while the comment control stays on screen.
     */
    data class CommunityCommentItem(
        val contentId: Int,
        val commentCount: Int,
        val commentCountVisibility: Int,
        val visibility: Int,

        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Has two click targets. The type itself is the click on the comment, and
     * `likeClickTrackingSubject` is the click on its like control. CommunityItem uses it for both
     * `commentFirstComment` and `commentFirstReply`. Equality also compares `comment`, so it
     * depends on the Spannable's own equals.
     */
    data class CommunityFirstCommentItem(
        val commentId: Int,
        val memberName: String,
        val comment: Spannable,
        val isLiked: Boolean,
        @DrawableRes val likeRes: Int,
        val likeCountTotal: Int,
        @ColorRes val likeCountTotalColor: Int,
        val likeCountTotalVisibility: Int,
        val likeClickTrackingSubject: ClickTrackingSubject,
        val visibility: Int,

        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Holds the interaction text and its tag id together with its visibility. As a
     * ClickTrackingSubject it reports clicks on that element.
     */
    data class CommunityInteractionItem(
        val interaction: String,
        val tagId: Int,
        val interactionVisibility: Int,

        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    data class CommunityItem(
        val id: String,
        val contentId: Int,
        val contentTypeId: Int,
        val communityPostImage: String,
        val bannerPosition: Int,
        val banners: List<Banner>,
        val bannerItems: List<SliderBannerItem>,
        val indicatorVisibility: Int,
        val imageRatio: String,
        val desc: String,
        val descVisibility: Int,
        val date: String,
        val imageTrackingSubject: ImpressionTrackingSubject,
        val interaction: CommunityInteractionItem,
        val like: CommunityLikeItem,
        val comment: CommunityCommentItem,
        val share: CommunityShareItem,
        val bookmark: CommunityBookmarkItem,
        val commentName: String,
        val commentNameVisibility: Int,
        val commentNameTrackingSubject: ClickTrackingSubject,
        val commentFirstComment: CommunityFirstCommentItem,
        val commentFirstReply: CommunityFirstCommentItem,
        val url: String,
        val videoIndicatorVisibility: Int,
        val editor: EditorItem,
        val ctaLink: CTAButton,
        val ctaButton: CTAButton,
        val ctaVisibility: Int,
        val isChannelOwner: Boolean,
        @ColorInt val statusBackgroundColor: Int,
        @ColorInt val statusTextColor: Int,
        val statusName: String,
        val statusVisibility: Int,
        @ColorInt val pinBackgroundColor: Int,
        @ColorInt val pinTextColor: Int,
        val pinName: String,
        val pinVisibility: Int,
        val menuVisibility: Int,
        val menuText: String,
        val isPinned: Boolean,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?
    ) : ImpressionTrackingSubject, ClickTrackingSubject

    /**
     * `likeCountColor` is a color resource id, not a color value. `likeRes` is the drawable for
     * the current `isLiked` state.
     */
    data class CommunityLikeItem(
        val contentId: Int,
        val isLiked: Boolean,
        @DrawableRes val likeRes: Int,
        val likeCount: Int,
        @ColorRes val likeCountColor: Int,
        val likeCountVisibility: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
        ) : ClickTrackingSubject

    /**
     * Holds the title, message and url for sharing this content, next to the share control's
     * visibility.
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

    /**
     * The list section. Its rows are CommunityItems and its sort choices are SortItems. The sort
     * and listing-style buttons use ClickTrackedSubject rather than ClickTrackingSubject.
     * `listStyleRes` is kept beside `isPostListing` as the icon for the listing-style toggle.
     */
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

    /**
     * An editor entry with its click tracking details.
     */
    data class EditorItem(
        val avatarUrl: String,
        val editorName: String,
        val visibility: Int,
        val channelId: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * The introduction section
     */
    data class IntroductionSection(
        val id: String,
        val editorName: String,
        val avatarUrl: String,
        val articleCount: String,
        val noOfFollower: String,
        val followButtonName: String,
        @ColorInt val followButtonTextColor: Int,
        @DrawableRes val followButtonBackgroundResId: Int,
        val actionButton: ActionButton,
        val contentItem: ImpressionTrackedSubject,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : CommunityEditorProfileControllerItem(), SectionTrackingSubject

    /**
     * Has the same shape as EditorItem without the `visibility` field.
     */
    data class PostEditorItem(
            val avatarUrl: String,
            val editorName: String,
            val channelId: Int,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ): ClickTrackingSubject

    /**
     * A singleton row with no data. Every reference is the same instance, so any two RetryItem
     * values are equal.
     */
    object RetryItem: CommunityEditorProfileControllerItem()

    /**
     * One slide of a CommunityItem banner. `multimediaTypeId` is stored with each slide, and each
     * slide carries its own play and pause buttons. Each slide is tracked by impression, not by
     * click.
     */
    data class SliderBannerItem(
            val id: String,
            val filePath: String,
            val multimediaTypeId: Int,
            val playVideoButton: BtnPlayVideo,
            val pauseVideoButton: BtnPauseVideo,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject

    /**
     * One sort choice in a ContentListSection. `isFilterSelected` marks the active choice, and
     * clicks on it are tracked through its own fields.
     */
    data class SortItem(
        val filterId: Int,
        val filterName: String,
        val isFilterSelected: Boolean,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject
}
