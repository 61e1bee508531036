/*
 * Defines the immutable models that a community screen's list is built from. A sealed base carries
 * a display order value, and its ten direct subtypes are the top-level rows: sections, tag rows,
 * bottom text and a retry row. The other nested types are not rows. They are values that those
 * rows contain: items, which in turn contain button actions. Most types implement click,
 * impression or section tracking interfaces, so each visible element carries its own action names,
 * tracking object, page section id and properties. Every nested type except RetryItem is a data
 * class, so those models compare by field values.
 */
package com.torrenor.gratus.ui.community

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.gson.JsonObject
import com.torrenor.gratus.epoxy.banner.Banner
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem

/**
 * Sealed, so a `when` over rows can be exhaustive without an else branch. Adding a new direct
 * subtype makes every such `when` expression fail to compile until it handles the new case.
 */
sealed class CommunityControllerItem {
    /**
     * Ordering value each row must supply. Only BottomView (Int.MAX_VALUE) and RetryItem (1) give
     * defaults; every other row takes it as a required constructor argument.
     */
    abstract val displaySeq: Int

    // Button actions with their click tracking subjects; they are not controller items themselves.
    sealed class BtnAction {

        /**
         * Holds the follow state together with its presentation: label, text color, background
         * resource and visibility. Nothing here derives those from isFollowed, so whoever flips
         * the flag must rebuild all four values with it, or the button will show a stale look.
         */
        data class FollowBtn(
                val isFollowed: Boolean,
                val followButtonName: String,
                val followButtonTextColor: Int,
                val followButtonBackgroundResId: Int,
                val followButtonVisibility: Int,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
        ) : ClickTrackingSubject

        /**
         * PlayVideo and PauseVideo have identical fields but are separate types. A handler can
         * tell the two taps apart by type, while each button keeps its own tracking data.
         */
        data class PlayVideo(
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
        ) : ClickTrackingSubject

        data class PauseVideo(
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : ClickTrackingSubject

        /**
         * Per-comment reply button, held as CommentItem.replyButton. It carries only tracking
         * data, with no state of its own.
         */
        data class Reply(
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : ClickTrackingSubject

        /**
         * Section-level button, held as CommunityCommentSection.viewAllButton. The per-comment
         * variant is ViewAllReplies.
         */
        data class ViewAll(
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : ClickTrackingSubject

        /**
         * count and text are stored separately, and text is not computed from count here. The
         * builder must keep them consistent, for example count 3 with a label mentioning three
         * replies.
         */
        data class ViewAllReplies(
            val count: Int,
            val text: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : ClickTrackingSubject
    }
    /**
     * textResId is a string resource id, not literal text. The default displaySeq of Int.MAX_VALUE
     * means no other row can have a larger value, so in an ascending order this row comes last, or
     * ties with another row that also uses the maximum.
     */
    data class BottomView(
            @StringRes val textResId: Int,
            override val displaySeq: Int = Int.MAX_VALUE
    ) : CommunityControllerItem()

    /**
     * Not a row. It is used as CommunityPostSection.ctaButtonItem, and whether the button is shown
     * or enabled is decided by the section's isCtaBtnVisible and isCtaBtnEnabled, not here.
     */
    data class ButtonItem(
        val id: String,
        val text: String,
        val url: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Aggregates replies and two buttons, so the comment's equality depends on all of them. A
     * change to any single reply makes this comment, and the CommunityCommentSection holding it,
     * compare unequal to the previous value. The view-all-replies button data is always present;
     * isViewAllButtonVisible alone decides whether it shows.
     */
    data class CommentItem(
        val id: String,
        val commentId: Int,
        val isLiked: Boolean,
        val isVisible: Boolean,
        val isExpanded: Boolean,
        val profileImageUrl: String,
        val name: String,
        val date: String,
        val comment: String,
        val likeCount: String,
        val likeTextColor: Int,
        @DrawableRes val likeImageResource: Int,
        val replyItems: List<ReplyItem>,
        val replyButton: BtnAction.Reply,
        val viewAllRepliesButton: BtnAction.ViewAllReplies,
        val isViewAllButtonVisible: Boolean,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * postTitle and postDetail are CharSequence so styled text can be passed. Data class equality
     * then relies on the equals of the concrete CharSequence instances, not on their text alone.
     */
    data class CommunityBannerSection(
            val postMainMediaUrl: String,
            val postTitle: CharSequence,
            val postDetail: CharSequence,
            val ctaBtnText: String,
            val ctaBtnUrl: String,
            val contentId: Int,
            override val displaySeq: Int,
            override val sectionDescription: String?,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : CommunityControllerItem(),
            SectionTrackingSubject

    /**
     * isWishList is paired with a drawable id and a string id. All three must be updated together
     * when the bookmark is toggled, since none is derived from the flag.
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

    // Not a CommunityControllerItem itself; only a click-tracked like state.
    data class CommunityLikeItem(
        val contentId: Int,
        val isLiked: Boolean,
        @DrawableRes
        val likeRes: Int,
        @StringRes
        val likeText: Int,
        @ColorRes
        val likeCountTextColor: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Expandable comment section. isExpanded and isViewAllButtonVisible are stored flags, not
     * computed from commentItems, so an empty or short comment list still needs them set
     * explicitly.
     */
    data class CommunityCommentSection(
        val isExpanded: Boolean,
        val contentId: Int,
        val communityCommentsTitle: String,
        val commentItems: List<CommentItem>,
        val viewAllButton: BtnAction.ViewAll,
        val isViewAllButtonVisible: Boolean,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : CommunityControllerItem(), SectionTrackingSubject

    /**
     * bookmark and editor use the DiscoveryControllerItem types, not the CommunityBookmarkItem and
     * EditorItem declared in this file. Values cannot be moved between the two without mapping
     * each field.
     */
    data class CommunityPostItem(
            val id: String,
            val title: String,
            val contentId: Int,
            val contentTypeId: Int,
            val communityPostImage: String,
            val bookmark: DiscoveryControllerItem.CommunityBookmarkItem,
            val url: String,
            val videoIndicatorVisibility: Int,
            val editor: DiscoveryControllerItem.EditorItem,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?
    ) : ImpressionTrackingSubject, ClickTrackingSubject

    /**
     * Text content of a post with impression tracking. postShortDescription is a CharSequence, so
     * it can carry styling, while the other text fields are plain Strings.
     */
    data class CommunityPostContent(
            val postTitle: String,
            val hotImageUrl: String,
            val postDetail: String,
            val postShortDescription: CharSequence,
            val thumbnail: String,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject

    // A community post: profile, view count, bookmark and like items, post content,
    // call-to-action button, share link and impression tracking details.
    data class CommunityPostSection(

        val profile: ProfileItem,

        val viewCount: String,

        val bookmark: CommunityBookmarkItem,

        val like: CommunityLikeItem,

        val bookmarkVisibility: Int,

        val likeCountVisibility: Int,

        // content
        val communityPostContent: CommunityPostContent,

        val isCtaBtnVisible: Boolean,

        val isCtaBtnEnabled: Boolean,

        val ctaButtonItem: ButtonItem,

        @DrawableRes
        val btnSaveImageResource: Int,

        val contentId: Int,

        val shareUrl: String,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : CommunityControllerItem(), SectionTrackingSubject

  /**
   * Prices arrive as ready-to-display strings, and originalPriceVisibility decides separately
   * whether the original price appears. Both click and impression tracking apply to each product,
   * and each nested TagItem tracks its own clicks.
   */
  data class CommunityRecommendedProductItem(
    val idRef: Int,
    val itemTypePackingId: Int,
    val imageUrl: String,
    val brandName: String,
    val itemTypeName: String,
    val originalPrice: String,
    val originalPriceVisibility: Int,
    val price: String,
    val deepLink: String,
    val tagItems: List<TagItem>,
    override val clickAction: String,
    override val clickTrackingObject: TrackingObject?,
    override val appPageSectionId: Int?,
    override val trackingProperties: TrackingProperties,
    override val impressionAction: String,
    override val impressionTrackingObject: TrackingObject?
  ) : ClickTrackingSubject, ImpressionTrackingSubject

  /**
   * hasExtraBottomPadding is a layout flag carried in the model, so changing it alone makes the
   * section compare unequal and count as changed.
   */
  data class CommunityRecommendedProductSection(
    val recommendedProductsTitle: String,
    val communityRecommendedProducts: List<CommunityRecommendedProductItem>,
    val hasExtraBottomPadding: Boolean,
    override val displaySeq: Int,
    override val sectionDescription: String?,
    override val impressionAction: String,
    override val impressionTrackingObject: TrackingObject?,
    override val appPageSectionId: Int?,
    override val trackingProperties: TrackingProperties
  ) : CommunityControllerItem(), SectionTrackingSubject

    /**
     * The internal constructor limits creation to code in the same module. sliderBanners and
     * sliderBannerItems are independent lists; nothing here requires them to match in size or
     * order.
     */
    data class CommunitySliderBannerSection internal constructor(
        val id: String,
        val sliderBanners: List<Banner>,
        val sliderBannerItems: List<SliderBannerItem>,
        val isVisible: Boolean,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : CommunityControllerItem(), SectionTrackingSubject

    /**
     * Internal constructor as well, so only code in this module can build editor entries.
     */
    data class EditorItem internal constructor(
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
     * The profile and its embedded follow button each carry their own click tracking fields, so a
     * tap on the profile and a tap on follow can be reported under different actions.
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
     * Unlike CommunityPostItem, this uses the bookmark, like and editor types from this file.
     * likeCountVisibility and videoIndicatorVisibility are stored values rather than derived from
     * like or content data.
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

    /**
     * The list holds DiscoveryControllerItem.CommunityPost.CommunityPostItem, not the
     * RelatedCommunityPostItem type above. Those are separate types that cannot be swapped without
     * mapping.
     */
    data class RelatedCommunityPostSection(
            val relatedCommunityPostsTitle: String,
            val newRelatedCommunityPostItems: List<DiscoveryControllerItem.CommunityPost.CommunityPostItem>,
            override val displaySeq: Int,
            override val sectionDescription: String?,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : CommunityControllerItem(), SectionTrackingSubject

    /**
     * isFirstComment, isFirstReply and isLastReply record the reply's position and are not
     * computed from any list. If replies are added, removed or reordered, these flags must be
     * recomputed for the affected neighbours, or first/last styling will be wrong.
     */
    data class ReplyItem(
            val id: String,
            val commentId: Int,
            val parentCommentId: Int,
            val isLiked: Boolean,
            val isVisible: Boolean,
            val isFirstComment: Boolean,
            val isFirstReply: Boolean,
            val isLastReply: Boolean,
            val profileImageUrl: String,
            val name: String,
            val date: String,
            val comment: String,
            val likeCount: String,
            val likeTextColor: Int,
            @DrawableRes
            val likeImageResource: Int,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * A plain class, not a data class, so equals is identity. Two separately created RetryItem(1)
     * instances never compare equal, even with the same displaySeq.
     */
    class RetryItem(override val displaySeq: Int = 1) : CommunityControllerItem()

    /**
     * 스와이프형 배너 아이템
     */
    data class SliderBannerItem(

        val id: String,

        val filePath: String,
        val multimediaTypeId: Int,
        val playVideoButton: BtnAction.PlayVideo,
        val pauseVideoButton: BtnAction.PauseVideo,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject

    /**
     * Section row wrapping the swipeable items. The items themselves implement no tracking
     * interface, so only this section reports impressions through the tracking interfaces.
     */
    data class SwipeableCommunitiesSection(
        val swipeableCommunityItems:
        List<SwipeableCommunityItem>,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : CommunityControllerItem(), SectionTrackingSubject

    /**
     * Carries no tracking interface. Its only tracking data is a raw, nullable Gson JsonObject,
     * which callers must handle as absent when null.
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
     * A single clickable tag with its own destination url. It is nested both in TagsItem and in
     * CommunityRecommendedProductItem.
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
     * The only row holding tags directly. displaySeq has no default here, unlike BottomView and
     * RetryItem, so every caller must place it explicitly.
     */
    data class TagsItem(
        val tagItems: List<TagItem>,
        override val displaySeq: Int
    ) : CommunityControllerItem()
}
