/*
 * Defines the immutable models for a discovery screen, split into two groups. Members that extend
 * the sealed root are top-level sections, and a `when` over the root has to handle each one. The
 * other nested data classes are child items that sections embed, and some child items embed
 * further tracked children. Every section except RetryItem and Search implements
 * SectionTrackingSubject, and child items implement ImpressionTrackingSubject,
 * ClickTrackingSubject or both. Each one carries its own action string, optional TrackingObject,
 * appPageSectionId and TrackingProperties, so one rendered post can hold many separately tracked
 * subjects. Apart from BrandItem.imgUrl and the defaults in GroupBuyButton.None, the code holds
 * data only, with no logic.
 */
package com.torrenor.gratus.ui.discovery

import android.text.Spannable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.torrenor.gratus.epoxy.banner.Banner
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import java.util.Date

/**
 * Only classes that extend this root count as its sealed subtypes, so an exhaustive `when` lists
 * the sections, RetryItem and Search. Nested items such as BannerItem only live in its namespace
 * and are not subtypes.
 */
sealed class DiscoveryControllerItem {

    /**
     * This is the one property every direct subtype must supply, either as a constructor parameter
     * or, in RetryItem, through a default. Child items don't have it.
     */
    abstract val displaySeq: Int

    /**
     * The code does not tie `banners`, which holds epoxy Banner models, to `bannerItems`, which
     * holds the tracked BannerItem data. Nothing here checks that the two lists have the same size
     * or order.
     */
    data class BannerSection(
        val id: String,
        val imageRadius: Float,
        val banners: List<Banner>,
        val bannerItems: List<BannerItem>,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : DiscoveryControllerItem(), SectionTrackingSubject

    /**
     * This is a child item, not a section. It appears in BannerSection.bannerItems and in both
     * CommunityTagItem variants, and it carries impression and click tracking together.
     */
    data class BannerItem(
        val id: String,
        val imageUrl: String,
        val url: String,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?
    ) : ImpressionTrackingSubject, ClickTrackingSubject

    /**
     * This section reuses BrandItem from BrandSection and adds BrandContentImageItem rows. Each of
     * those rows nests its own list of ImageItem entries.
     */
    data class BrandDetailSection(
        val id: String,
        val titleItem: TitleItem,
        val brands: List<BrandItem>,
        val brandContentItems: List<BrandContentImageItem>,

        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
    ) : DiscoveryControllerItem(), SectionTrackingSubject

    /**
     * A content image that has its own click target `url`. Each entry in `contentDetailImages` is
     * an ImageItem with separate click tracking, so a click on a detail image is reported apart
     * from a click on the parent.
     */
    data class BrandContentImageItem(
        val id: String,
        val contentImageUrl: String,
        val contentDetailImages: List<ImageItem>,
        val url: String,

        // tracking field
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
    ) : ImpressionTrackingSubject,
        ClickTrackingSubject

    /**
     * A brand logo with a normal and a dimmed image URL. `imgUrl` picks between them according to
     * the selection state.
     */
    data class BrandItem(
        val id: String,
        val imageUrl: String,
        val dimmedImageUrl: String,
        val isSelected: Boolean,
        val url: String,

        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,

        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?
    ) : ImpressionTrackingSubject, ClickTrackingSubject {
        /**
         * This is a getter with no stored field. It is computed on each read and sits outside the
         * primary constructor, so data-class equals, hashCode, copy and toString ignore it. For
         * example, `isSelected = true` returns imageUrl and `false` returns dimmedImageUrl.
         * Calling `copy(isSelected = !isSelected)` is enough to swap the image.
         */
        val imgUrl get() = if (isSelected) imageUrl else dimmedImageUrl
    }

    /**
     * Shares `id`, `titleItem` and `brands` with BrandDetailSection but has no brand content rows.
     */
    data class BrandSection(
        val id: String,
        val titleItem: TitleItem,
        val brands: List<BrandItem>,

        override val displaySeq: Int,
        override val sectionDescription: String?,

        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : DiscoveryControllerItem(), SectionTrackingSubject

    /**
     * A follow-style button that carries click tracking only. Unlike the annotated fields in
     * CommunityBookmarkItem, `textColorRes` and `backgroundRes` are plain Ints with no resource
     * annotation, so lint does not check what is passed in. CommunityRecommendChannelItem embeds
     * it.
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

    /**
     * Holds tracking data and nothing else. Two instances with equal tracking fields are equal as
     * data classes, and this is the same for BtnPlayVideo. SliderBannerItem holds one of each.
     */
    data class BtnPauseVideo(
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * The play counterpart of BtnPauseVideo, with the same four click-tracking fields and no other
     * state.
     */
    data class BtnPlayVideo(
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * A text button with a target `url`. CommunityFilterSortingSection uses it for both btnSort
     * and btnFilter, and CommunitySection uses it, nullable there, as the view-all button.
     */
    data class ButtonItem(
        val id: String,
        val text: String,
        val url: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
    ) : ClickTrackingSubject

    /**
     * CommunityPost.CommunityPostItem uses this type twice, as ctaLink and as ctaButton. That post
     * also has its own `ctaVisibility`, separate from the `visibility` in each button.
     */
    data class CTAButton(
        val text: String,
        val url: String,
        val visibility: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
    ) : ClickTrackingSubject

    data class CommunityBookmarkItem(
        val contentId: Int,
        val isWishList: Boolean,
        @DrawableRes val wishListRes: Int,
        @StringRes val wishListText: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
    ) : ClickTrackingSubject

    // Comment counts of a content item, with its click tracking data.
    data class CommunityCommentItem(
            val contentId: Int,
            val commentCount: Int,
            val commentCountVisibility: Int,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * The filter and sort bar. It keeps six separate CommunityTagItem lists, a list of sorting
     * options and two ButtonItems. `articleTagScrollPosition` defaults to null, but the parameters
     * after it have no defaults, so callers that want to omit it have to pass those parameters by
     * name.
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

    /**
     * Holds two separate click subjects: its own tracking fields, and `likeClickTrackingSubject`
     * for the like control. A tap on the comment and a tap on its like are therefore reported
     * separately. CommunityPost.CommunityPostItem uses this type for both the first comment and
     * the first reply.
     */
    data class CommunityFirstCommentItem(val commentId: Int,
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
                                         override val trackingProperties: TrackingProperties) : ClickTrackingSubject

    /**
     * A header with no tracking interfaces. When `isEmptyList` is set, `emptyImageRes` and
     * `emptyTitle` describe the empty state. This class does not enforce that link.
     */
    data class CommunityFollowingChannelHeader(val id: String,
                                               val title: String,
                                               val relatedPost: String,
                                               val relatedPostUrl: String,
                                               val viewMore: String,
                                               val viewMoreUrl: String,
                                               val isEmptyList: Boolean,
                                               val emptyImageRes: Int,
                                               val emptyTitle: String)

    /**
     * A followed channel with both click and impression tracking. Unlike
     * CommunityRecommendChannelItem it has `isHasNewPost` and no BtnAction.
     */
    data class CommunityFollowingChannelItem(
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
        override val impressionTrackingObject: TrackingObject?,
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * Combines the untracked header with channel items that are each tracked on their own. The
     * section itself adds section-level impression tracking.
     */
    data class CommunityFollowingChannelSection(
        val id: String,
        val header: CommunityFollowingChannelHeader,
        val channelItems: List<CommunityFollowingChannelItem>,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
    ) : DiscoveryControllerItem(), SectionTrackingSubject

    /**
     * Holds three image URL fields and a selection flag. Unlike BrandItem.imgUrl, no getter picks
     * an image from `isTagSelected`, so the consumer must choose. CommunitySection.filterJtbds
     * holds these items.
     */
    data class CommunityJtbdItem(
        val tagId: Int,
        val tagName: String,
        val tagTypeId: Int,
        val imageUrlValue: String,
        val imageUrlValueDim: String,
        val imageUrl: String,
        val textColorRes: Int,
        val isTagSelected: Boolean,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
    ) : ClickTrackingSubject

    /**
     * An interaction label with its `tagId` and visibility. CommunityPost.CommunityPostItem embeds
     * one per post.
     */
    data class CommunityInteractionItem(
        val interaction: String,
        val tagId: Int,
        val interactionVisibility: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
    ) : ClickTrackingSubject

    /**
     * A section whose entries are CommunityLatestPostItem. Each entry carries click and impression
     * tracking plus its own bookmark subject.
     */
    data class CommunityLatestPostSection(
        val id: String,
        val postItems: List<CommunityLatestPostItem>,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : DiscoveryControllerItem(), SectionTrackingSubject

    /**
     * A post card that nests a CommunityBookmarkItem. A bookmark tap is tracked through that
     * child's fields, not through this item's clickAction.
     */
    data class CommunityLatestPostItem(
        val contentId: Int,
        val imageUrl: String,
        val title: String,
        val hotImageUrl: String,
        val bookmark: CommunityBookmarkItem,
        val videoIndicatorVisibility: Int,
        val url: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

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
     * `communityPosts` is typed as the sealed CommunityPost, so one list can mix AdItem and post
     * entries. A `when` over an element needs only those two branches.
     */
    data class CommunityListingSection(
        val id: String,
        val communityPosts: List<CommunityPost>,
        val postCount: Int,
        val criteriaCount: Int,
        val hasArticle: Boolean,
        val isShowBottomBackToTop: Boolean,
        val isShowBottomLoading: Boolean,
        val isPostListing: Boolean,
        @StringRes val bottomTextResId: Int,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
    ) : DiscoveryControllerItem(), SectionTrackingSubject

    /**
     * Every subtype gets both impression and click tracking from this sealed parent. AdItem and
     * CommunityPostItem are its only two subtypes.
     */
    sealed class CommunityPost :
        ImpressionTrackingSubject, ClickTrackingSubject {

        /**
         * An advert in the listing. It reuses the post-card shape (image, title, hot image, url)
         * and has no community controls.
         */
        data class AdItem(
            val id: String,
            val imageUrl: String,
            val title: String,
            val hotImageUrl: String,
            val titleVisibility: Int,
            val url: String,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?
        ) : CommunityPost()

        /**
         * The full post card. Nearly every control in it (interaction, like, comment, share,
         * bookmark, editor, two CTA buttons, first comment and reply, the image via
         * `imageTrackingSubject`, the commenter name) carries its own tracking subject. `banners`
         * holds epoxy Banner models, while `bannerItems` holds SliderBannerItem, not BannerItem.
         */
        data class CommunityPostItem(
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
            val pinIndicatorVisibility: Int,
            val editor: EditorItem,
            val ctaLink: CTAButton,
            val ctaButton: CTAButton,
            val ctaVisibility: Int,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?
        ) : CommunityPost()

    }

    /**
     * Shares its simple name with CommunityPost.CommunityPostItem. Inside this root class an
     * unqualified `CommunityPostItem`, as in CommunitySection.communityPosts, resolves to this
     * lighter class. The other one must be written as `CommunityPost.CommunityPostItem`.
     */
    data class CommunityPostItem(
        val id: String,
        val title: String,
        val contentId: Int,
        val contentTypeId: Int,
        val communityPostImage: String,
        val bookmark: CommunityBookmarkItem,
        val url: String,
        val videoIndicatorVisibility: Int,
        val pinIndicatorVisibility: Int,
        val editor: EditorItem,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?
    ) : ImpressionTrackingSubject, ClickTrackingSubject

    // 커뮤니티 - 체널 추천 타이틀
    data class CommunityRecommendChannelHeader(
        val id: String,
        val title: String,
        val sortingVisibility: Int,
        val isEmptyList: Boolean,
        val emptyImageRes: Int,
        val emptyTitle: String
    )

    /**
     * A recommended channel. It has a BtnAction whose click tracking is separate from the tracking
     * of a tap on the row itself.
     */
    data class CommunityRecommendChannelItem(
        val id: String,
        val communityChannelId: Int,
        val communityChannelName: String,
        val communityChannelDesc: String,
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
        @param:StringRes val bottomTextResId: Int,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : DiscoveryControllerItem(), SectionTrackingSubject

    /**
     * Holds everything a share action needs (title, message, url) next to its click tracking.
     */
    data class CommunityShareItem(
        val contentId: Int,
        val title: String,
        val message: String,
        val url: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Keeps two title and list pairs: Jtbd filters, and the lighter CommunityPostItem cards.
     * `communityPostViewAllButtonItem` is nullable, so the section can exist without a view-all
     * button.
     */
    data class CommunitySection(
        val id: String,
        val filterJtbdTitle: TitleItem,
        val filterJtbds: List<CommunityJtbdItem>,
        val communityPostTitle: TitleItem,
        val communityPosts: List<CommunityPostItem>,
        val communityPostViewAllButtonItem: ButtonItem?,
        val isShowBottomBackToTop: Boolean,
        val isShowBottomLoading: Boolean,
        @StringRes val bottomTextResId: Int,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : DiscoveryControllerItem(), SectionTrackingSubject

    /**
     * A sealed tag with an Icon form and a Text form. Both must provide the abstract fields below,
     * and each tag can nest sub-tags, banners and a scroll position for its sub-tag row.
     */
    sealed class CommunityTagItem : ClickTrackingSubject, ImpressionTrackingSubject {

        abstract val tagId: Int
        abstract val tagName: String
        abstract val tagTypeId: Int
        abstract val isTagSelected: Boolean
        /**
         * List is covariant, so Icon narrows this to List<Icon> and Text narrows it to List<Text>.
         * Sub-tags therefore always have the same form as their parent.
         */
        abstract val subArticleTags: List<CommunityTagItem>
        abstract val banners: List<Banner>
        abstract val bannerItems: List<BannerItem>
        /**
         * This is a non-null Int, unlike the nullable articleTagScrollPosition in
         * CommunityFilterSortingSection, so every tag has to supply a value.
         */
        abstract val articleSubTagScrollPosition: Int

        /**
         * The image form of a tag. Like CommunityJtbdItem it carries normal, dimmed and plain
         * image URLs, and no getter chooses between them.
         */
        data class Icon(
                val imageUrlValue: String,
                val imageUrlValueDim: String,
                val imageUrl: String,
                override val tagId: Int,
                override val tagName: String,
                override val tagTypeId: Int,
                override val isTagSelected: Boolean,
                override val subArticleTags: List<CommunityTagItem.Icon>,
                override val banners: List<Banner>,
                override val bannerItems: List<BannerItem>,
                override val articleSubTagScrollPosition: Int,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties,
                override val impressionAction: String,
                override val impressionTrackingObject: TrackingObject?
        ) : CommunityTagItem()

        data class Text(
            val textColorRes: Int,
            @DrawableRes val backgroundRes: Int,
            override val tagId: Int,
            override val tagName: String,
            override val tagTypeId: Int,
            override val isTagSelected: Boolean,
            override val subArticleTags: List<CommunityTagItem.Text>,
            override val banners: List<Banner>,
            override val bannerItems: List<BannerItem>,
            override val articleSubTagScrollPosition: Int,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?
        ) : CommunityTagItem()
    }

    /**
     * One sort option, whose `isFilterSelected` flag is set per item. Nothing here limits the
     * selection to one item in a list.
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
     * The post author's avatar, name and `channelId`, with click tracking. Both CommunityPostItem
     * types embed it.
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
     * A sealed button with three shapes: None, Redirect and Share. GroupBuyItem holds one for each
     * side, so a `when` can tell whether a side navigates, shares or does nothing.
     */
    sealed class GroupBuyButton : ClickTrackingSubject {
        /**
         * All four tracking fields have defaults, so `None(name)` is enough. Default expressions
         * run on every call, so each None built this way gets a fresh `TrackingUuid()`. Whether
         * two such Nones compare equal depends on TrackingUuid's equals.
         */
        data class None(
            val name: String,
            override val clickAction: String = "none",
            override val clickTrackingObject: TrackingObject? = null,
            override val appPageSectionId: Int? = -1,
            override val trackingProperties: TrackingProperties = TrackingProperties("", "", -1, trackingUuid = TrackingUuid())

        ) : GroupBuyButton()

        /**
         * A button that navigates to `url`. Its `isEnabled` flag is stored per button.
         */
        data class Redirect(
            val name: String,
            val url: String,
            val isEnabled: Boolean,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : GroupBuyButton()

        /**
         * A button that carries the share title, message, URL and image URL in its own fields.
         */
        data class Share(
            val name: String,
            val isEnabled: Boolean,
            val shareTitle: String,
            val shareMessage: String,
            val shareUrl: String,
            val shareImageUrl: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : GroupBuyButton()

    }

    /**
     * data model of group buy item and impression tracking.
     */
    data class GroupBuyItem(
        val id: String,
        val itemTypeId: Int,
        val itemTypeName: String,
        val brandName: String,
        val itemImageUrl: String,
        val tags: List<String>,
        val regularPrice: String,
        val regularPriceVisibility: Int,
        val discountedPrice: String,
        val memberPoint: String,
        val memberPointAndOrVisibility: Int,
        val remainQuota: String,
        val remark: String,
        val isButtonLeftEnable: Boolean,
        val buttonLeftName: String,
        val buttonLeftVisibility: Int,
        val isButtonRightEnable: Boolean,
        val buttonLeftAlpha: Float,
        val buttonRightName: String,
        val buttonRightVisibility: Int,
        val buttonRightAlpha: Float,
        val effDt: Date,
        val expDt: Date,
        val displayCountDown: String,
        val timerVisibility: Int,
        val flashOfferImageVisibility: Int,
        val flashOfferImageUrl: String,
        val btnLeft: GroupBuyButton,
        val btnRight: GroupBuyButton,
        val detail: GroupBuyDetailItem,

        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject {

    }

    /**
     * Group-buy detail link with click tracking.
     */
    data class GroupBuyDetailItem(
        val url: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject {

    }

    /**
     * A clickable image with a title and target `url`. BrandContentImageItem.contentDetailImages
     * holds these.
     */
    data class ImageItem(
            val id: String,
            val title: String,
            val contentImageUrl: String,
            val url: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * A section whose entries are GroupBuyItem. Each entry carries impression tracking, and its
     * buttons and detail link carry click tracking.
     */
    data class GroupBuySection(
            val id: String,
            val groupBuyItems: List<GroupBuyItem>,
            override val displaySeq: Int,
            override val sectionDescription: String?,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : DiscoveryControllerItem(), SectionTrackingSubject

    /**
     * The only subtype that has neither section nor click tracking. It is also the only one with a
     * default, `displaySeq = 1`, so `RetryItem()` builds one.
     */
    data class RetryItem(override val displaySeq: Int = 1) : DiscoveryControllerItem()

    /**
     * The only section whose tracking is click tracking instead of SectionTrackingSubject.
     * `searchTextKey` is a Long kept next to the displayed `searchText`.
     */
    data class Search(
        val searchTextKey: Long,
        val searchText: String,
        override val displaySeq: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : DiscoveryControllerItem(), ClickTrackingSubject

    /**
     * A slide that holds a file path and a `multimediaTypeId`, plus play and pause button
     * subjects. A tap on the slide and a tap on the video controls are therefore tracked
     * separately.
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
     * A plain tag id and name, with no tracking interfaces and no selection state.
     */
    data class TagItem(
        val tagId: Int,
        val tagName: String
    )

    /**
     * A plain id and title with no tracking. BrandSection and BrandDetailSection each use one, and
     * CommunitySection uses two.
     */
    data class TitleItem(
        val id: String,
        val title: String
    )
}
