/*
 * Defines the immutable model for a screen of followed community channels and recommended
 * channels. Only the sealed subtypes (the two section classes, the recommend header and RetryItem)
 * are top-level entries, each placed by displaySeq. The other nested classes are parts held inside
 * a section. Sections implement SectionTrackingSubject, while headers, rows, sorting options and
 * buttons carry their own click or impression tracking fields, so tracking data sits on each
 * piece. As data classes, all types compare by value and support copy for building updated states.
 */
package com.torrenor.gratus.ui.myfollowingchannel

import androidx.annotation.StringRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Subtypes form a closed set, so a when over an entry can cover every case without an else branch.
 */
sealed class MyFollowingChannelControllerItem {

    /**
     * Position of an entry among its siblings. Every subtype must supply it, and RetryItem
     * defaults it to 1.
     */
    abstract val displaySeq: Int

    /**
     * Followed-channels block. Its header and rows are stored inside the section rather than as
     * separate entries, so the whole block shares one displaySeq.
     */
    data class CommunityMyFollowingChannelSection(
        val id: String,
        val header: CommunityMyFollowingChannelHeader,
        val channelItems: List<CommunityMyFollowingChannelItem>,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : MyFollowingChannelControllerItem(), SectionTrackingSubject

    /**
     * Not a subtype of the sealed class; it appears only inside
     * CommunityMyFollowingChannelSection. It carries the empty-state image and title alongside the
     * isEmptyList flag.
     */
    data class CommunityMyFollowingChannelHeader(
        val id: String,
        val title: String,
        val relatedPost: String,
        val relatedPostUrl: String,
        val viewMore: String,
        val viewMoreUrl: String,
        val isEmptyList: Boolean,
        val emptyImageRes: Int,
        val emptyTitle: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Implements both click and impression tracking, so one row holds two separate action/object
     * pairs.
     */
    data class CommunityMyFollowingChannelItem(
        val id: String,
        val communityChannelId: Int,
        val communityChannelName: String,
        val communityChannelDesc: String,
        val isHasNewPost: Boolean,
        val isAllowFollow: Boolean,
        val postCountTotal: Int,
        val followCountTotal: Int,
        val url: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    data class CommunityRecommendChannelSection(
        val id: String,
        val header: CommunityRecommendChannelHeader,
        val channelItems: List<CommunityRecommendChannelItem>,
        val sortings: List<CommunitySortingItem>,
        val bloggerCount: Int,
        val criteriaCount: Int,
        val hasMore: Boolean,
        val isShowBottomBackToTop: Boolean,
        val isShowBottomLoading: Boolean,
        @StringRes val bottomTextResId: Int,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : MyFollowingChannelControllerItem(), SectionTrackingSubject

    /**
     * Unlike the followed-channels header, this one extends the sealed class and has its own
     * displaySeq, yet it is also held by CommunityRecommendChannelSection. sortingVisibility is a
     * plain Int, not a Boolean.
     */
    data class CommunityRecommendChannelHeader(
        val id: String,
        val title: String,
        val sortingVisibility: Int,
        override val displaySeq: Int
    ) : MyFollowingChannelControllerItem()

    /**
     * Differs from CommunityMyFollowingChannelItem by naming its new-post flag hasNewPost and by
     * embedding a BtnAction.
     */
    data class CommunityRecommendChannelItem(
        val id: String,
        val communityChannelId: Int,
        val communityChannelName: String,
        val communityChannelDesc: String,
        val hasNewPost: Boolean,
        val isAllowFollow: Boolean,
        val postCountTotal: Int,
        val followCountTotal: Int,
        val url: String,
        val btnAction: BtnAction,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * One sorting option. filterId and filterTypeId are separate values, and isFilterSelected
     * marks the chosen option.
     */
    data class CommunitySortingItem(
        val filterId: Int,
        val filterName: String,
        val filterTypeId: Int,
        val isFilterSelected: Boolean,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Holds no data beyond its position, so any two instances with the same displaySeq are equal.
     */
    data class RetryItem(
        override val displaySeq: Int = 1
    ) : MyFollowingChannelControllerItem()

    /**
     * Button state for a recommended row. It repeats url and communityChannelId and has its own
     * click-tracking fields, separate from those of the enclosing item.
     */
    data class BtnAction(
        val isEnabled: Boolean,
        val isShow: Boolean,
        val isFollowed: Boolean,
        val url: String,
        val communityChannelId: Int,
        val editorName: String,
        val btnText: String,
        val textColorRes: Int,
        val backgroundRes: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

}
