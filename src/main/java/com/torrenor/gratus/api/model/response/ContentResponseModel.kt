/*
 * Holds one content item from an API response as a flat set of nullable fields, which Gson fills
 * from JSON using the key named in each @SerializedName. One JSON object may carry any mix of
 * these keys, from booking, brand and tag details to community, offer and skin snap sections. Any
 * key missing from the JSON leaves its field null, so no field can be assumed to be set. The
 * m_CONTENT list holds more ContentResponseModel objects, so items can nest to any depth. Through
 * @Parcelize the parsed object is Parcelable and can be written to a Parcel, for example inside a
 * Bundle or Intent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter defaults to null, so Kotlin also emits a no-argument constructor,
 * which Gson can call before it sets the fields found in the JSON. Keys written in capitals with
 * an m_ prefix map to camelCase properties without the prefix, for example m_TAG_CHILD becomes
 * tagChild. The parcelize plugin writes only the properties declared in this primary constructor,
 * so properties declared in the class body or inherited from BaseResponseModel do not pass through
 * a Parcel. All fields are var, so any code holding an instance can change it after parsing.
 */
@Parcelize
class ContentResponseModel(

    @SerializedName("banners")
    var banners: List<BannersResponseModel>? = null,

    @SerializedName("booking_date")
    var bookingDate: String? = null,

    @SerializedName("booking_date_desc")
    var bookingDateDesc: String? = null,

    @SerializedName("booking_time")
    var bookingTime: String? = null,

    @SerializedName("brand_id")
    var brandId: Int? = null,

    @SerializedName("brand_logo_image")
    var brandLogoImage: BrandLogoImageResponseModel? = null,

    @SerializedName("brand_name")
    var brandName: String? = null,

    @SerializedName("brands")
    var brands: List<BrandsResponseModel>? = null,

    @SerializedName("category_contents")
    var categoryContents: List<CategoryContentsResponseModel>? = null,

    @SerializedName("community_channel_desc")
    var communityChannelDesc: String? = null,

    @SerializedName("community_channel_id")
    var communityChannelId: Int? = null,

    @SerializedName("community_channel_name")
    var communityChannelName: String? = null,

    @SerializedName("community_posts")
    var communityPosts: List<CommunityPostsResponseModel>? = null,

    @SerializedName("content_desc")
    var contentDesc: String? = null,

    @SerializedName("content_id")
    var contentId: Int? = null,

    @SerializedName("content_name")
    var contentName: String? = null,

    @SerializedName("content_type_desc")
    var contentTypeDesc: String? = null,

    @SerializedName("content_type_id")
    var contentTypeId: Int? = null,

    @SerializedName("content_type_name")
    var contentTypeName: String? = null,

    @SerializedName("display_seq")
    var displaySeq: Int? = null,

    @SerializedName("follow_count_total")
    var followCountTotal: Int? = null,

    @SerializedName("icon_image")
    var iconImage: IconImageResponseModel? = null,

    @SerializedName("is_contain_video")
    var isContainVideo: Boolean? = null,

    @SerializedName("is_followed")
    var isFollowed: Boolean? = null,

    @SerializedName("is_related_post")
    var isRelatedPost: Boolean? = null,

    @SerializedName("is_wish_list")
    var isWishList: Boolean? = null,

    @SerializedName("item_types_all")
    var itemTypesAll: List<ItemTypesAllResponseModel>? = null,

    @SerializedName("item_types_product")
    var itemTypesProduct: List<ItemTypesProductResponseModel>? = null,

    @SerializedName("item_types_treatment")
    var itemTypesTreatment: List<ItemTypesTreatmentResponseModel>? = null,

    @SerializedName("jtbd_contents")
    var jtbdContents: List<JtbdContentsResponseModel>? = null,

    @SerializedName("location_name")
    var locationName: String? = null,

    @SerializedName("m_ACTION")
    var action: List<ActionResponseModel>? = null,

    @SerializedName("m_ACTION_CLOSE_POP_UP")
    var actionClosePopUp: List<ActionClosePopUpResponseModel>? = null,

    @SerializedName("m_COMMUNITY_CHANNEL")
    var communityChannel: List<CommunityChannelResponseModel>? = null,

    @SerializedName("m_CONTENT")
    var content: List<ContentResponseModel>? = null,

    @SerializedName("m_CONTENT_CHILD")
    var contentChild: List<ContentChildResponseModel>? = null,

    @SerializedName("m_ITEM_TYPE")
    var itemType: List<ItemTypeResponseModel>? = null,

    @SerializedName("m_ITEM_TYPE_CONTENT_ASSOC")
    var itemTypeContentAssoc: List<ItemTypeContentAssocResponseModel>? = null,

    @SerializedName("m_MULTIMEDIA")
    var multimedia: List<MultimediaResponseModel>? = null,

    @SerializedName("m_OFFER")
    var offer: List<OfferResponseModel>? = null,

    @SerializedName("m_POP_UP_INFO")
    var popUpInfo: List<PopUpInfoResponseModel>? = null,

    @SerializedName("m_TAG")
    var tag: List<TagResponseModel>? = null,

    @SerializedName("m_TAG_CHILD")
    var tagChild: List<TagChildResponseModel>? = null,

    @SerializedName("post_count_total")
    var postCountTotal: Int? = null,

    @SerializedName("posts")
    var posts: List<PostsResponseModel>? = null,

    @SerializedName("publish_dt")
    var publishDt: String? = null,

    @SerializedName("reminder")
    var reminder: String? = null,

    @SerializedName("skin_snap_community")
    var skinSnapCommunity: SkinSnapCommunityResponseModel? = null,

    @SerializedName("skin_snap_recommendation")
    var skinSnapRecommendation: SkinSnapRecommendationResponseModel? = null,

    @SerializedName("skin_snap_report_summary")
    var skinSnapReportSummary: SkinSnapReportSummaryResponseModel? = null,

    @SerializedName("tag_id")
    var tagId: Int? = null,

    @SerializedName("tag_name")
    var tagName: String? = null,

    @SerializedName("tag_type_id")
    var tagTypeId: Int? = null,

    @SerializedName("treatment_center_image")
    var treatmentCenterImage: TreatmentCenterImageResponseModel? = null,

    @SerializedName("treatment_name")
    var treatmentName: String? = null,

    @SerializedName("upcoming_bookings")
    var upcomingBookings: List<UpcomingBookingsResponseModel>? = null,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("view_all")
    var viewAll: ViewAllResponseModel? = null,

    @SerializedName("view_count_total")
    var viewCountTotal: Int? = null,

) : BaseResponseModel()
