/*
 * Maps the JSON of a page section onto nested data classes that Gson fills by the key in each
 * SerializedName. Data flows from responseResult to GetContentsForHome, which holds the section's
 * tag lists, channels, summaries and sortings. Most of the depth sits under its contents: a
 * Content can itself hold further Content lists (community contents, banners), plus calendars,
 * grids, menus, item types, mall sections and the IBS2025 shelves. Small shared types such as
 * Value, ContentShare and ContentDetail recur at many levels. Every type below ResponseResult
 * carries Parcelize, so a whole GetContentsForHome tree can be written to a Parcel.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * One section of an app page (home, mall, community): what the section shows lives in contents, and
 * the community sections add their channels, tags and sortings. Every level below responseResult is
 * nullable; a section fills only the parts it uses. The whole response is also cached as JSON.
 */
data class GetContentsForHomeResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Has no data of its own. If the Get_Contents_For_Home key is absent, getContentsForHome is
     * null and the section has nothing to read.
     */
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Home")
        val getContentsForHome: GetContentsForHome?
    )

    /**
     * Six tag lists share the CommunityTag type and differ only by their JSON key, so a caller
     * must pick the matching property. filter is the only field with a default, so Kotlin callers
     * may leave it out.
     */
    @Parcelize
    data class GetContentsForHome(
        @SerializedName("m_TAG_ARTICLE")
        val articleTags: List<CommunityTag>?,
        @SerializedName("m_TAG_BRAND_ALL")
        val brandAllTags: List<CommunityTag>?,
        @SerializedName("m_TAG_BRAND_PRODUCT")
        val brandProductTags: List<CommunityTag>?,
        @SerializedName("m_TAG_BRAND_TREATMENT")
        val brandTreatmentTags: List<CommunityTag>?,
        @SerializedName("m_TAG_CAMPAIGN")
        val campaignTags: List<CommunityTag>?,
        @SerializedName("m_COMMUNITY_CHANNEL")
        val channels: List<CommunityChannel>?,
        @SerializedName("m_CONTENT")
        val contents: List<Content>?,
        @SerializedName("content_summary")
        val contentSummary: ContentSummary?,
        @SerializedName("criteria_summary")
        val criteriaSummary: CriteriaSummary?,
        @SerializedName("m_ITEM_TYPE_GROUP_BUY")
        val itemTypeGroupBuys: List<ItemTypeGroupBuy>?,
        @SerializedName("m_TAG_JTBD")
        val jtbdTags: List<CommunityTag>?,
        @SerializedName("related_post")
        val relatedPost: String?,
        @SerializedName("related_post_url")
        val relatedPostUrl: String?,
        @SerializedName("sorting")
        val sortings: List<Sorting>?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("view_more")
        val viewMore: String?,
        @SerializedName("view_more_url")
        val viewMoreUrl: String?,
        @SerializedName("filter")
        val filter: Filter? = null
    ) : TrackingResponse()

    /**
     * Wraps a single count. A null wrapper and a null count are two separate cases to check.
     */
    @Parcelize
    data class ContentSummary(
        @SerializedName("content_id_count_searched")
        val contentIdCountSearched: Int?
    ) : TrackingResponse()

    /**
     * Has the same shape as ContentSummary, but holds the number of selected criteria.
     */
    @Parcelize
    data class CriteriaSummary(
        @SerializedName("criteria_count_selected")
        val criteriaCountSelected: Int?
    ) : TrackingResponse()

    /**
     * One sorting choice. Its three ids are nullable Ints, so comparing them to pick the selected
     * choice has to allow for null.
     */
    @Parcelize
    data class Sorting(
        @SerializedName("filter_id")
        val filterId: Int?,
        @SerializedName("filter_name")
        val filterName: String?,
        @SerializedName("filter_type_id")
        val filterTypeId: Int?
    ) : TrackingResponse()

    /**
     * Only displaySeq lacks a default, so building a Brand in Kotlin needs just that one argument.
     * contentDetails reuses ContentDetail, the same type as Content.content.
     */
    @Parcelize
    data class Brand(
        @SerializedName("display_seq")
        val displaySeq: Int?,
        @SerializedName("brand_id")
        val brandId: Int? = null,
        @SerializedName("brand_name")
        val brandName: String? = null,
        @SerializedName("brand_desc")
        val brandDesc: String? = null,
        @SerializedName("brand_logo_image")
        val brandLogoImage: Value? = null,
        @SerializedName("brand_logo_image_dim")
        val brandLogoImageDim: Value? = null,
        @SerializedName("content_image")
        val contentImage: Value? = null,
        @SerializedName("url")
        val url: String? = null,
        @SerializedName("m_CONTENT_DETAIL")
        val contentDetails: List<ContentDetail>? = null
    ) : TrackingResponse()

    /**
     * eventDt is kept as a raw String. No date parsing happens in the model, so any formatting is
     * left to the caller.
     */
    @Parcelize
    data class Calendar(
        @SerializedName("m_ACTIVITY")
        val activities: List<Activity>?,
        @SerializedName("event_dt")
        val eventDt: String?
    ) : TrackingResponse()

    /**
     * buttonAction holds the follow state along with its own copy of community_channel_id, so the
     * id can be read either from the channel or from its button.
     */
    @Parcelize
    data class CommunityChannel(
        @SerializedName("button_action")
        val buttonAction: ChannelButtonAction?,
        @SerializedName("community_channel_desc")
        val communityChannelDesc: String?,
        @SerializedName("community_channel_id")
        val communityChannelId: Int?,
        @SerializedName("community_channel_name")
        val communityChannelName: String?,
        @SerializedName("follow_count_total")
        val followCountTotal: Int?,
        @SerializedName("is_allow_follow")
        val isAllowFollow: Boolean?,
        @SerializedName("is_has_new_post")
        val isHasNewPost: Boolean?,
        @SerializedName("m_MULTIMEDIA")
        val multimediaList: List<MultiMedia>?,
        @SerializedName("post_count")
        val postCount: Int?,
        @SerializedName("post_count_total")
        val postCountTotal: Int?
    ) : TrackingResponse()

    /**
     * isFollowed, isEnabled and isShow are nullable Booleans. A null must be treated as a case of
     * its own, for example by testing isShow == true.
     */
    @Parcelize
    data class ChannelButtonAction(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("community_channel_id")
        val communityChannelId: Int?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_followed")
        val isFollowed: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse()

    /**
     * Sub tags nest only one level, because SubTag has no list of its own. isHasProduct and
     * isHasTreatment default to null and can be left out when building in Kotlin.
     */
    @Parcelize
    data class CommunityTag(
        @SerializedName("m_MULTIMEDIA")
        val multimediaList: List<MultiMedia>?,
        @SerializedName("m_SUB_TAG")
        val subTags: List<SubTag>?,
        @SerializedName("tag_id")
        val tagId: Int?,
        @SerializedName("tag_name")
        val tagName: String?,
        @SerializedName("tag_type_id")
        val tagTypeId: Int?,
        @SerializedName("is_has_product")
        val isHasProduct: Boolean? = null,
        @SerializedName("is_has_treatment")
        val isHasTreatment: Boolean? = null
    ) : TrackingResponse()

    /**
     * tagTypeId is repeated on each sub tag as well as on its parent CommunityTag.
     */
    @Parcelize
    data class SubTag(
        @SerializedName("m_MULTIMEDIA")
        val multimediaList: List<MultiMedia>?,
        @SerializedName("sub_tag_id")
        val subTagId: Int?,
        @SerializedName("sub_tag_name")
        val subTagName: String?,
        @SerializedName("tag_type_id")
        val tagTypeId: Int?
    ) : TrackingResponse()

    /**
     * One entry of a section: a community post, or the content of a home section (calendar,
     * member surprises and exclusives, grids, menus, the i-beauty shelf and its tabs).
     */
    @Parcelize
    data class Content(
        @SerializedName("animation")
        val animation: Animation?,
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("m_CALENDAR")
        val calendars: List<Calendar>?,
        @SerializedName("comment_count_total")
        val commentCountTotal: Int?,
        @SerializedName("comment_name")
        val commentName: String?,
        @SerializedName("comments")
        val comments: List<Comment>?,
        @SerializedName("m_COMMUNITY_CHANNEL")
        val communityChannels: List<CommunityChannel>?,
        @SerializedName("m_COMMUNITY_CONTENT")
        val communityContents: List<Content>?,
        @SerializedName("content")
        val content: ContentDetail?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("m_GRID")
        val grids: List<Grid>?,
        @SerializedName("header")
        val header: Header?,
        @SerializedName("m_ICON")
        val icons: List<Icon>?,
        @SerializedName("interactions")
        val interactions: List<Interaction>?,
        @SerializedName("is_contain_video")
        val isContainVideo: Boolean?,
        @SerializedName("is_display_full_image")
        val isDisplayFullImage: Boolean?,
        @SerializedName("is_like")
        val isLike: Boolean?,
        @SerializedName("is_pinned")
        val isPinned: Boolean?,
        @SerializedName("is_wish_list")
        val isWishList: Boolean?,
        @SerializedName("m_ITEM_TYPE")
        val itemTypes: List<ItemType>?,
        @SerializedName("like_count_total")
        val likeCountTotal: Int?,
        @SerializedName("m_MEMBER_EXCLUSIVE")
        val memberExclusives: List<MemberExclusive>?,
        @SerializedName("m_MEMBER_SURPRISE")
        val memberSurprises: List<MemberSurprise>?,
        @SerializedName("m_MENU")
        val menus: List<Menu>?,
        @SerializedName("m_MULTIMEDIA")
        val multimediaList: List<MultiMedia>?,
        @SerializedName("post_content")
        val postContent: PostContent?,
        @SerializedName("post_cta_button")
        val postCtaButton: PostCta?,
        @SerializedName("post_cta_link")
        val postCtaLink: PostCta?,
        @SerializedName("publish_dt")
        val publishDt: String?,
        @SerializedName("purchase_history")
        val purchaseHistory: IBS2025?,
        @SerializedName("recommendation")
        val recommendation: IBS2025?,
        @SerializedName("share_content")
        val shareContent: ContentShare?,
        @SerializedName("tab")
        val tab: Tab?,
        @SerializedName("tag_id")
        val tagId: Int?,
        @SerializedName("tag_name")
        val tagName: String?,
        @SerializedName("treatment_swap")
        val treatmentSwap: TreatmentSwap?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("m_BANNER")
        val banners: List<Content>? = null,
        @SerializedName("content_image")
        val contentImage: Value? = null,
        @SerializedName("m_LIVE_STREAM")
        val liveStreams: List<LiveStream>? = null,
        @SerializedName("content_title")
        val contentTitle: String? = null,
        @SerializedName("section_technology")
        val sectionTechnology: Section? = null,
        @SerializedName("section_exclusive_brand")
        val sectionExclusiveBrand: Section? = null,
        @SerializedName("section_campaign_offer")
        val sectionCampaignOffer: Section? = null,
        @SerializedName("section_medical")
        val sectionMedical: MedicalSection? = null,
        @SerializedName("m_BRAND")
        val brands: List<Brand>? = null,
        @SerializedName("m_CONTENT_ALL")
        val contentAll: List<ContentAll>? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("learn_more")
        val learnMore: String? = null,
        @SerializedName("learn_more_url")
        val learnMoreUrl: String? = null
    ) : TrackingResponse()

    /**
     * animationDuration is a Long, and animatedImage is a plain String rather than a Value.
     */
    @Parcelize
    data class Animation(
        @SerializedName("animated_image")
        val animatedImage: String?,
        @SerializedName("animation_duration")
        val animationDuration: Long?
    ) : TrackingResponse()

    /**
     * Replies nest through the comments field, so a tree of any depth can arrive. Code that walks
     * it recursively must stop at a null or empty list.
     */
    @Parcelize
    data class Comment(
        @SerializedName("comment")
        val comment: String?,
        @SerializedName("comment_id")
        val commentId: Int?,
        @SerializedName("comments")
        val comments: List<Comment>?,
        @SerializedName("is_like")
        val isLike: Boolean?,
        @SerializedName("like_count_total")
        val likeCountTotal: Int?,
        @SerializedName("member_name")
        val memberName: String?
    ) : TrackingResponse()

    /**
     * Shared by Content.content, Brand and Section. The first five fields have no default, and the
     * last five default to null.
     */
    @Parcelize
    data class ContentDetail(
        @SerializedName("m_ITEM")
        val items: List<Item>?,
        @SerializedName("member_level")
        val memberLevel: MemberLevel?,
        @SerializedName("mission")
        val mission: ContentMission?,
        @SerializedName("subscription")
        val subscription: Subscription?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("content_detail_image")
        val contentDetailImage: Value? = null,
        @SerializedName("content_detail_title")
        val contentDetailTitle: String? = null,
        @SerializedName("content_detail_desc")
        val contentDetailDesc: String? = null,
        @SerializedName("content_detail_desc_image")
        val contentDetailDescImage: Value? = null,
        @SerializedName("url")
        val url: String? = null
    ) : TrackingResponse()

    /**
     * image, overlayImage and animatedImage are plain Strings, unlike the Value used for images in
     * many other types in this file.
     */
    @Parcelize
    data class Grid(
        @SerializedName("animated_image")
        val animatedImage: String?,
        @SerializedName("animate_seq")
        val animateSeq: Int?,
        @SerializedName("animation_duration")
        val animationDuration: Long?,
        @SerializedName("grid_name")
        val gridName: String?,
        @SerializedName("image")
        val image: String?,
        @SerializedName("overlay_image")
        val overlayImage: String?,
        @SerializedName("style_type")
        val styleType: String?,
        @SerializedName("tag_id")
        val tagId: Int?,
        @SerializedName("text")
        val text: String?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse()

    /**
     * The greeting arrives as three separate nullable strings, and any one of them can be null on
     * its own.
     */
    @Parcelize
    data class Header(
        @SerializedName("hello_msg")
        val helloMsg: String?,
        @SerializedName("user_name")
        val userName: String?,
        @SerializedName("welcome_msg")
        val welcomeMsg: String?
    ) : TrackingResponse()

    /**
     * iconImage is a plain String, not a Value or a MultiMedia.
     */
    @Parcelize
    data class Icon(
        @SerializedName("icon_image")
        val iconImage: String?,
        @SerializedName("icon_name")
        val iconName: String?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("text")
        val text: String?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse()

    /**
     * Pairs a name with a tagId, which is the same kind of Int key that Content.tagId and
     * Grid.tagId carry.
     */
    @Parcelize
    data class Interaction(
        @SerializedName("interaction_name")
        val interactionName: String?,
        @SerializedName("tag_id")
        val tagId: Int?
    ) : TrackingResponse()

    /**
     * itemTypeImage is a Value rather than a String. isWishList and viewCount default to null and
     * can be left out when building in Kotlin.
     */
    @Parcelize
    data class ItemType(
        @SerializedName("brand_id")
        val brandId: Int?,
        @SerializedName("brand_name")
        val brandName: String?,
        @SerializedName("is_product")
        val isProduct: Boolean?,
        @SerializedName("is_treatment")
        val isTreatment: Boolean?,
        @SerializedName("item_type_cat_id")
        val itemTypeCatId: Int?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_image")
        val itemTypeImage: Value?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("recommendation_guid")
        val recommendationGuid: String?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("is_wish_list")
        val isWishList: Boolean? = null,
        @SerializedName("view_count")
        val viewCount: Int? = null
    ) : TrackingResponse()

    /**
     * The four missions come as fixed properties mission1 to mission4, not as a list, so code that
     * handles them in turn has to name each one.
     */
    @Parcelize
    data class MemberExclusive(
        @SerializedName("brand_logo_image")
        val brandLogoImage: Value?,
        @SerializedName("button_left")
        val buttonLeft: Value?,
        @SerializedName("button_right")
        val buttonRight: Value?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("member_name")
        val memberName: String?,
        @SerializedName("member_profile_image")
        val memberProfileImage: Value?,
        @SerializedName("mission1")
        val mission1: ExclusiveMission?,
        @SerializedName("mission2")
        val mission2: ExclusiveMission?,
        @SerializedName("mission3")
        val mission3: ExclusiveMission?,
        @SerializedName("mission4")
        val mission4: ExclusiveMission?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("voucher")
        val voucher: Voucher?
    ) : TrackingResponse()

    /**
     * startDtCaption and endDtCaption are display captions stored as Strings, not dates. The three
     * buttons, mainMedia, thumbnail and video are all Value.
     */
    @Parcelize
    data class MemberSurprise(
        @SerializedName("button_left")
        val buttonLeft: Value?,
        @SerializedName("button_login")
        val buttonLogin: Value?,
        @SerializedName("button_right")
        val buttonRight: Value?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("end_dt_caption")
        val endDtCaption: String?,
        @SerializedName("main_media")
        val mainMedia: Value?,
        @SerializedName("start_dt_caption")
        val startDtCaption: String?,
        @SerializedName("thumbnail")
        val thumbnail: Value?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("video")
        val video: Value?
    ) : TrackingResponse()

    /**
     * The list keeps the order it had in the JSON. displaySeq is a nullable Int, so sorting by it
     * has to place nulls somewhere.
     */
    @Parcelize
    data class Menu(
        @SerializedName("display_seq")
        val displaySeq: Int?,
        @SerializedName("image_url")
        val imageUrl: String?,
        @SerializedName("menu_id")
        val menuId: Int?,
        @SerializedName("menu_name")
        val menuName: String?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse()

    /**
     * Carries both a single thumbnail and a thumbnails list, and all three media fields share the
     * MultiMedia type.
     */
    @Parcelize
    data class PostContent(
        @SerializedName("media")
        val medias: List<MultiMedia>?,
        @SerializedName("post_short_description")
        val postShortDescription: String?,
        @SerializedName("thumbnail")
        val thumbnail: MultiMedia?,
        @SerializedName("thumbnails")
        val thumbnails: List<MultiMedia>?
    ) : TrackingResponse()

    /**
     * Used for both post_cta_button and post_cta_link on Content; only the JSON key tells the two
     * apart.
     */
    @Parcelize
    data class PostCta(
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse()

    /**
     * shareThumbnailUrl is the only field with a default, so it can be left out when building in
     * Kotlin.
     */
    @Parcelize
    data class ContentShare(
        @SerializedName("share_message")
        val shareMessage: String?,
        @SerializedName("share_title")
        val shareTitle: String?,
        @SerializedName("share_url")
        val shareUrl: String?,
        @SerializedName("share_thumbnail_url")
        val shareThumbnailUrl: String? = null
    ) : TrackingResponse()

    /**
     * buttonActive and buttonDim each wrap one image String. isSelected is nullable, so choosing
     * between them needs a null case.
     */
    @Parcelize
    data class Tab(
        @SerializedName("button_active")
        val buttonActive: TabButton?,
        @SerializedName("button_dim")
        val buttonDim: TabButton?,
        @SerializedName("is_selected")
        val isSelected: Boolean?,
        @SerializedName("title")
        val title: String?
    ) : TrackingResponse()

    /**
     * backgroundMultimedia is a String here, while MemberLevel and Subscription read the same
     * background_multimedia key as a MultiMedia.
     */
    @Parcelize
    data class TreatmentSwap(
        @SerializedName("background_multimedia")
        val backgroundMultimedia: String?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse()

    /**
     * Used for both purchase_history and recommendation on Content. Each shelf carries its own
     * appPageSectionId and separate collapse and expand buttons.
     */
    @Parcelize
    data class IBS2025(
        @SerializedName("app_page_section_id")
        val appPageSectionId: Int?,
        @SerializedName("button_collapse")
        val buttonCollapse: ButtonAction?,
        @SerializedName("button_expand")
        val buttonExpand: ButtonAction?,
        @SerializedName("m_ITEM_TYPE")
        val itemTypes: List<IBS2025ItemType>?,
        @SerializedName("title")
        val title: String?
    ) : TrackingResponse()

    /**
     * shopCount is a String, not a number, so comparing or adding counts needs parsing first.
     * icons and shopImages are lists of plain Strings.
     */
    @Parcelize
    data class IBS2025ItemType(
        @SerializedName("brand_name")
        val brandName: String?,
        @SerializedName("icons")
        val icons: List<String>?,
        @SerializedName("is_c2c_thumbnail")
        val isC2cThumbnail: Boolean?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("item_type_thumbnail")
        val itemTypeThumbnail: String?,
        @SerializedName("shop_count")
        val shopCount: String?,
        @SerializedName("shop_images")
        val shopImages: List<String>?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse()

    /**
     * overlayImage and flashOfferOverlayImage are kept apart, both as Value. buttonLeft and
     * buttonRight use ItemButton.
     */
    @Parcelize
    data class Item(
        @SerializedName("button_left")
        val buttonLeft: ItemButton?,
        @SerializedName("button_right")
        val buttonRight: ItemButton?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("flash_offer_overlay_image")
        val flashOfferOverlayImage: Value?,
        @SerializedName("offer_id")
        val offerId: Int?,
        @SerializedName("overlay_image")
        val overlayImage: Value?,
        @SerializedName("thumbnail")
        val thumbnail: Value?,
        @SerializedName("title")
        val title: String?
    ) : TrackingResponse()

    /**
     * A text or image value with the link it opens; a video names where it is hosted.
     */
    @Parcelize
    data class Value(
        @SerializedName("multimedia_source")
        val multimediaSource: BannerSource?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("value")
        val value: String?
    ) : TrackingResponse()

    /**
     * Reuses the campaign group, share, packing and tag types from
     * GetContentsForCommunityGroupBuyResponse, so any change there also changes this shape.
     */
    @Parcelize
    data class ItemTypeGroupBuy(
        @SerializedName("brand_name")
        val brandName: String?,
        @SerializedName("button_left")
        val buttonLeft: Button?,
        @SerializedName("button_right")
        val buttonRight: Button?,
        @SerializedName("m_CAMPAIGN_GROUP")
        val campaignGroup: GetContentsForCommunityGroupBuyResponse.CampaignGroup?,
        @SerializedName("m_CONTENT_SHARE")
        val contentShares: List<GetContentsForCommunityGroupBuyResponse.ContentShare>?,
        @SerializedName("image_flash_icon")
        val imageFlashIcon: String?,
        @SerializedName("is_flash")
        val isFlash: Boolean?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("m_ITEM_TYPE_PACKING")
        val itemTypePacking: GetContentsForCommunityGroupBuyResponse.ItemTypePacking?,
        @SerializedName("item_type_url")
        val itemTypeUrl: String?,
        @SerializedName("remain_quota")
        val remainQuota: Int?,
        @SerializedName("m_TAG_FUNCTION")
        val tagFunctions: List<GetContentsForCommunityGroupBuyResponse.TagFunction>?
    ) : TrackingResponse() {
        /**
         * Nested here, so from outside it is named ItemTypeGroupBuy.Button and does not clash with
         * other Button classes.
         */
        @Parcelize
        data class Button(
            @SerializedName("button_name")
            val buttonName: String?,
            @SerializedName("is_enable")
            val isEnable: Boolean?,
            @SerializedName("is_redirect_button")
            val isRedirectButton: Boolean?,
            @SerializedName("is_share_button")
            val isShareButton: Boolean?,
            @SerializedName("is_show")
            val isShow: Boolean?,
            @SerializedName("redirect_url")
            val redirectUrl: String?
        ) : TrackingResponse()

    }

    /**
     * Uses the same m_TAG_JTBD key as GetContentsForHome.jtbdTags, one level further down.
     */
    @Parcelize
    data class Filter(
        @SerializedName("m_TAG_JTBD")
        val jtbdTags: List<CommunityTag>?
    ) : TrackingResponse()

    /**
     * A live stream of the mall live stream section.
     */
    @Parcelize
    data class LiveStream(
        @SerializedName("chat_room_content")
        val chatRoomContent: LiveStreamContent?,
        @SerializedName("chat_room_guid")
        val chatRoomGuid: String?,
        @SerializedName("m_COMMUNITY_CHANNEL")
        val communityChannel: CommunityChannel?,
        @SerializedName("is_booked")
        val isBooked: Boolean?,
        @SerializedName("is_require_login")
        val isRequireLogin: Boolean?,
        @SerializedName("status_display_name")
        val statusDisplayName: String?,
        @SerializedName("status_id")
        val statusId: RoomStatus?
    ) : TrackingResponse()

    /**
     * Both fields are Value, so the title also arrives as a Value rather than a plain String.
     */
    @Parcelize
    data class LiveStreamContent(
        @SerializedName("thumbnail_banner")
        val thumbnailBanner: Value?,
        @SerializedName("title")
        val title: Value?
    ) : TrackingResponse()

    /**
     * A mall section held inside a content: technology, exclusive brand or campaign offer.
     */
    @Parcelize
    data class Section(
        @SerializedName("section_title")
        val sectionTitle: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("learn_more_url")
        val learnMoreUrl: String?,
        @SerializedName("share_content")
        val shareContent: ContentShare?,
        @SerializedName("m_CONTENT_DETAIL")
        val contentDetails: List<ContentDetail>?,
        @SerializedName("m_BRAND")
        val brands: List<Brand>?,
        @SerializedName("m_CONTENT")
        val contents: List<CampaignOffer>?
    ) : TrackingResponse()

    /**
     * One entry of Section.contents. Its m_CONTENT_ALL list uses the same ContentAll type as
     * Content.contentAll.
     */
    @Parcelize
    data class CampaignOffer(
        @SerializedName("title")
        val title: String?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("learn_more_text")
        val learnMoreText: String?,
        @SerializedName("learn_more_url")
        val learnMoreUrl: String?,
        @SerializedName("m_CONTENT_ALL")
        val contentAll: List<ContentAll>?
    ) : TrackingResponse()

    /**
     * Carries three separate text fields, desc, desc1 and desc2, read from three different JSON
     * keys.
     */
    @Parcelize
    data class ContentAll(
        @SerializedName("brand_id")
        val brandId: Int?,
        @SerializedName("brand_name")
        val brandName: String?,
        @SerializedName("content_image")
        val contentImage: Value?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("desc_1")
        val desc1: String?,
        @SerializedName("desc_2")
        val desc2: String?,
        @SerializedName("title")
        val title: String?
    ) : TrackingResponse()

    /**
     * Held by Content.sectionMedical. Unlike Section, its list uses its own MedicalContent type.
     */
    @Parcelize
    data class MedicalSection(
        @SerializedName("title")
        val title: String?,
        @SerializedName("learn_more_url")
        val learnMoreUrl: String?,
        @SerializedName("m_CONTENT")
        val contents: List<MedicalContent>?
    ) : TrackingResponse()

    /**
     * Colours arrive as Strings that the model never parses, so a malformed value only shows up
     * when a caller parses it.
     */
    @Parcelize
    data class MedicalTag(
        @SerializedName("tag_prefix")
        val tagPrefix: String?,
        @SerializedName("tag_prefix_font_color")
        val tagPrefixFontColor: String?,
        @SerializedName("tag_name")
        val tagName: String?,
        @SerializedName("font_color")
        val fontColor: String?
    ) : TrackingResponse()

    /**
     * Only displaySeq has no default; every other field can be left out when building in Kotlin.
     */
    @Parcelize
    data class MedicalContent(
        @SerializedName("display_seq")
        val displaySeq: Int?,
        @SerializedName("background_color")
        val backgroundColor: String? = null,
        @SerializedName("content_image")
        val contentImage: Value? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("font_color")
        val fontColor: String? = null,
        @SerializedName("m_JTBD")
        val jtbds: List<MedicalTag>? = null,
        @SerializedName("desc")
        val desc: String? = null
    ) : TrackingResponse()

    /**
     * Dates come as ready-made description strings, and the price arrives both as priceDisplay
     * text and as the regularPrice number.
     */
    @Parcelize
    data class Activity(
        @SerializedName("booking_date_desc")
        val bookingDateDesc: String?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("event_date_desc")
        val eventDateDesc: String?,
        @SerializedName("image")
        val image: Value?,
        @SerializedName("is_personal")
        val isPersonal: Boolean?,
        @SerializedName("item_type_image")
        val itemTypeImage: MultiMedia?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("location_name")
        val locationName: String?,
        @SerializedName("price_display")
        val priceDisplay: String?,
        @SerializedName("regular_price")
        val regularPrice: Double?,
        @SerializedName("remark")
        val remark: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("treatment_name")
        val treatmentName: String?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse()

    /**
     * levelPointCurrent and levelPointNextLevel are nullable Doubles. A progress ratio has to
     * guard against a null or zero next-level value. For example, 300 of 1000 gives 0.3.
     */
    @Parcelize
    data class MemberLevel(
        @SerializedName("background_multimedia")
        val backgroundMultimedia: MultiMedia?,
        @SerializedName("gamification_button")
        val gamificationButton: ButtonAction?,
        @SerializedName("level_desc")
        val levelDesc: String?,
        @SerializedName("level_name")
        val levelName: String?,
        @SerializedName("level_point_current")
        val levelPointCurrent: Double?,
        @SerializedName("level_point_next_level")
        val levelPointNextLevel: Double?,
        @SerializedName("level_title")
        val levelTitle: String?,
        @SerializedName("profile_multimedia")
        val profileMultimedia: MultiMedia?,
        @SerializedName("redeem_button")
        val redeemButton: ButtonAction?,
        @SerializedName("redeem_point")
        val redeemPoint: Double?
    ) : TrackingResponse()

    @Parcelize
    data class ContentMission(
        @SerializedName("mission_desc")
        val missionDesc: String?,
        @SerializedName("mission_name")
        val missionName: String?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse()

    /**
     * currentPlan nests a SubscriptionPlan, which in turn holds a PlanButton.
     */
    @Parcelize
    data class Subscription(
        @SerializedName("background_multimedia")
        val backgroundMultimedia: MultiMedia?,
        @SerializedName("current_plan")
        val currentPlan: SubscriptionPlan?,
        @SerializedName("section_desc")
        val sectionDesc: String?,
        @SerializedName("section_title")
        val sectionTitle: String?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse()

    /**
     * nextRetentionDt and nextTreatmentDt are raw Strings, and gratusDollarBalance is a nullable
     * Double.
     */
    @Parcelize
    data class SubscriptionPlan(
        @SerializedName("button_right")
        val buttonRight: PlanButton?,
        @SerializedName("gratus_dollar_balance")
        val gratusDollarBalance: Double?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedia: MultiMedia?,
        @SerializedName("next_retention_dt")
        val nextRetentionDt: String?,
        @SerializedName("next_treatment_dt")
        val nextTreatmentDt: String?,
        @SerializedName("subscription_desc")
        val subscriptionDesc: String?,
        @SerializedName("subscription_name")
        val subscriptionName: String?
    ) : TrackingResponse()

    /**
     * Carries an itemTypeId alongside the url, so the button can name an item as well as a link.
     */
    @Parcelize
    data class PlanButton(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse()

    /**
     * statusId is a plain Int here, while LiveStream reads its status_id key as a RoomStatus.
     */
    @Parcelize
    data class ExclusiveMission(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("content_image")
        val contentImage: Value?,
        @SerializedName("content_name")
        val contentName: String?,
        @SerializedName("is_enable")
        val isEnable: Boolean?,
        @SerializedName("status_id")
        val statusId: Int?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse()

    /**
     * voucherButton holds the button's text as a String, and voucherLogoImage is a Value.
     */
    @Parcelize
    data class Voucher(
        @SerializedName("is_enable")
        val isEnable: Boolean?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("voucher_button")
        val voucherButton: String?,
        @SerializedName("voucher_logo_image")
        val voucherLogoImage: Value?,
        @SerializedName("voucher_name")
        val voucherName: String?
    ) : TrackingResponse()

    /**
     * Wraps one image String and is shared by both tab states in Tab.
     */
    @Parcelize
    data class TabButton(
        @SerializedName("image")
        val image: String?
    ) : TrackingResponse()

    /**
     * A shelf item button: a url opens a deep link, otherwise the item is added to the product or
     * campaign cart.
     */
    @Parcelize
    data class ItemButton(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_new_cart")
        val isNewCart: Boolean?,
        @SerializedName("is_product_cart")
        val isProductCart: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse()

}
