/*
 * Models a community post list as immutable values. Only eight types extend the sealed root and
 * carry a displaySeq: six sections, RetryItem and Search. Every other nested class is a part held
 * inside one of them, such as a post, tag, channel, button or banner. Data flows downward only,
 * from a section to its lists of items and on to sub-items such as a post's like, comment, share
 * and bookmark parts. Most types also implement a click, impression or section tracking interface,
 * so the tracking values travel with the data they describe. Every concrete type is a data class
 * without behaviour, so a change means building a new value, for example with copy.
 */
package com.torrenor.gratus.ui.communitypostlist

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
 * The items of the community post list screen: the same sections and items as the discovery
 * screen's community tab, which this screen shows on its own.
 */
sealed class CommunityPostListControllerItem {

    /**
     * Order key for a top-level entry. Only the eight direct subclasses supply it, so nested parts
     * such as posts or tags are ordered only by their place in the lists that hold them. RetryItem
     * defaults it to 1.
     */
    abstract val displaySeq: Int

    /**
     * Image banner held by tag items through bannerItems. It reports both an impression and a
     * click. One appPageSectionId and one trackingProperties satisfy both interfaces, so both
     * events carry the same section id and properties.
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
     * Follow-style button of a recommended channel. isEnabled, isShow and isFollowed are
     * independent flags, so any combination can be stored. textColorRes and backgroundRes hold
     * resource ids without resource annotations, so lint cannot check what kind of resource is
     * passed.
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
     * Holds only click tracking values and no state of its own. As a data class, two instances
     * with equal tracking values are equal.
     */
    data class BtnPauseVideo(
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Same shape as BtnPauseVideo but a distinct type. A BtnPlayVideo never equals a BtnPauseVideo
     * even with identical values, and a when can tell the two apart.
     */
    data class BtnPlayVideo(
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Labelled link button. CommunityFilterSortingSection holds two of these, btnSort and
     * btnFilter, and each carries its own click tracking.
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
     * Call-to-action element. A CommunityPostItem holds two, ctaLink and ctaButton, each with its
     * own visibility, plus a separate ctaVisibility beside both.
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

    /**
     * Bookmark toggle for one contentId. isWishList holds the state, while wishListRes and
     * wishListText hold the drawable and string for that state. A toggle must therefore rebuild
     * all three together to keep the icon and label matching the state.
     */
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

    /**
     * Comment counter of a post. Visibility is a separate field from commentCount, so nothing here
     * hides a zero count; that choice rests with the code that builds the item.
     */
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
     * Top filter and sort block. Tags are split into six separate lists by kind, and
     * isArticleTagsVisible covers only the articleTags row. articleTagScrollPosition defaults to
     * null when no position is passed. btnSort and btnFilter keep their own click tracking apart
     * from the section's impression.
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
    ) : CommunityPostListControllerItem(), SectionTrackingSubject

    /**
     * Preview of one comment or reply, with two click subjects: its own fields track a click on
     * the comment, and likeClickTrackingSubject tracks the like control separately. comment is a
     * Spannable, so styled spans reach the view. likeRes, likeCountTotalColor and
     * likeCountTotalVisibility are stored beside isLiked rather than derived from it, so they
     * change only when the item is rebuilt.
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
     * Header of the followed channels section, with related-post and view-more links. It
     * implements no tracking interface. isEmptyList, emptyImageRes and emptyTitle let the header
     * carry its own empty-state content.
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
     * Followed channel card, tracked for both click and impression. isHasNewPost and isAllowFollow
     * are independent flags, and the two totals are plain Ints stored as given.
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
     * Followed channels section. The header and channelItems are built separately, so
     * header.isEmptyList is not derived from channelItems, and the builder must keep the two
     * consistent.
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
    ) : CommunityPostListControllerItem(), SectionTrackingSubject

    /**
     * Interaction label of a post together with its tagId. A click on it is tracked on its own,
     * apart from the post's click.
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
     * Section of latest posts, listed in the order of postItems.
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
    ) : CommunityPostListControllerItem(), SectionTrackingSubject

    /**
     * Compact card in the latest posts row. It embeds its own CommunityBookmarkItem, so a bookmark
     * click is tracked apart from a click on the card.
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

    /**
     * Like toggle for a post. As with the bookmark, the icon, count colour and count visibility
     * are stored rather than derived from isLiked and likeCount. Any like change must rebuild the
     * item with all of them updated.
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
     * Main post list. communityPosts can mix CommunityPostItem and AdItem entries in one list.
     * postCount and criteriaCount are held apart from communityPosts.size, so they need not match
     * it.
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
    ) : CommunityPostListControllerItem(), SectionTrackingSubject

    /**
     * Entry of CommunityListingSection. Because it is sealed, a when over a post covers exactly
     * AdItem and CommunityPostItem. The parent implements both tracking interfaces, so each
     * subtype must supply full impression and click values.
     */
    sealed class CommunityPost :
        ImpressionTrackingSubject, ClickTrackingSubject {

        /**
         * Advertising tile in the post list. titleVisibility is separate, so the title can be
         * hidden while the image and url remain.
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
         * Full post card. It composes one part per action (interaction, like, comment, share,
         * bookmark, editor and two CTAs), so each action keeps its own click tracking.
         * imageTrackingSubject and commentNameTrackingSubject track the image and the comment name
         * apart from the card. commentFirstComment and commentFirstReply share one type and are
         * told apart only by which field holds them.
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
     * Header of the recommended channels section. It carries sortingVisibility and the same
     * empty-state fields as the followed channels header, with no tracking.
     */
    data class CommunityRecommendChannelHeader(
        val id: String,
        val title: String,
        val sortingVisibility: Int,
        val isEmptyList: Boolean,
        val emptyImageRes: Int,
        val emptyTitle: String
    )

    /**
     * Recommended channel card. Unlike the followed card, it embeds a BtnAction, so the follow
     * button's state and click tracking sit inside the card while the card reports its own click
     * and impression.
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
    ) : CommunityPostListControllerItem(), SectionTrackingSubject

    /**
     * Share action for one contentId. It holds the title, message and url exactly as the builder
     * prepared them; nothing is composed here.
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
     * Tag chip with two forms, Icon and Text. The parent declares the common fields, so code can
     * read tagId, selection and sub-tags without knowing the form. Both forms report click and
     * impression.
     */
    sealed class CommunityTagItem : ClickTrackingSubject, ImpressionTrackingSubject {

        abstract val tagId: Int
        abstract val tagName: String
        abstract val tagTypeId: Int
        abstract val isTagSelected: Boolean
        /**
         * Each subtype narrows this to its own type, which is legal because List is covariant. So
         * an Icon tag holds only Icon sub-tags, and a Text tag holds only Text sub-tags.
         */
        abstract val subArticleTags: List<CommunityTagItem>
        abstract val banners: List<Banner>
        /**
         * Uses this file's BannerItem rather than the epoxy Banner held in banners, so a tag
         * carries both kinds side by side.
         */
        abstract val bannerItems: List<BannerItem>
        /**
         * Non-null here, unlike the nullable articleTagScrollPosition of the filter section, so
         * every tag must supply a value.
         */
        abstract val articleSubTagScrollPosition: Int

        /**
         * Image tag holding three image strings. Which of them is shown is not decided in this
         * type.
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

        /**
         * Text tag. Its text colour and background drawable are stored per tag, so its look is
         * fixed when the tag is built, not switched here.
         */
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
     * One sort option. isFilterSelected is held per item, so nothing here enforces a single
     * selection across a sortings list; that depends on the builder.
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
     * Editor row of a post, with an avatar and channelId. A click on it is tracked apart from the
     * post.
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
     * Group-buy button action: None, Redirect or Share. Because it is sealed, a when over it can
     * handle all three without an else branch.
     */
    sealed class GroupBuyButton : ClickTrackingSubject {
        /**
         * Button with only a name. Its defaults fill every tracking field with fixed values.
         * Kotlin evaluates default arguments at each construction, so every instance gets a new
         * TrackingProperties and TrackingUuid.
         */
        data class None(
            val name: String,
            override val clickAction: String = "none",
            override val clickTrackingObject: TrackingObject? = null,
            override val appPageSectionId: Int? = -1,
            override val trackingProperties: TrackingProperties = TrackingProperties("", "", -1, trackingUuid = TrackingUuid())

        ) : GroupBuyButton()

        /**
         * Button that leads to url. isEnabled is stored beside it, so a disabled redirect still
         * carries its target.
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
         * Button that shares an offer, carrying its own title, message, url and image url.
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
     * One group-buy offer. The left and right buttons appear twice: as flat fields (name, enable
     * flag, visibility, alpha) and as btnLeft and btnRight, and this type does not keep the two in
     * step. displayCountDown is a ready String, so it is not computed from effDt or expDt here and
     * changes only on rebuild. The item reports impressions only; clicks go through detail and the
     * buttons.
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
     * Click target for an offer's detail page at url.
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
     * Section of group-buy offers, in the order of groupBuyItems.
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
    ) : CommunityPostListControllerItem(), SectionTrackingSubject

    /**
     * Retry entry holding only displaySeq, which defaults to 1. Two RetryItem() values are
     * therefore equal.
     */
    data class RetryItem(override val displaySeq: Int = 1) : CommunityPostListControllerItem()

    /**
     * Search entry holding searchText and a Long searchTextKey. As a data class, a different key
     * makes two items unequal even when the text is the same.
     */
    data class Search(
        val searchTextKey: Long,
        val searchText: String,
        override val displaySeq: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : CommunityPostListControllerItem(), ClickTrackingSubject

    /**
     * One slide in CommunityPostItem.bannerItems. Each slide carries its own play and pause
     * buttons, so their clicks are tracked per slide, alongside the slide's own impression.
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
}
