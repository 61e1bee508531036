/*
 * Describes one section of an app page as parsed from a JSON response, with each key mapped to a
 * property through Gson's SerializedName names. Every property is nullable, so a key missing from
 * the JSON leaves its property null, and readers must null-check before use. The same type holds
 * many kinds of section content side by side, such as missions, a voucher, item type lists,
 * brands, bookings and posts. It extends TrackingResponse and implements BaseContentResponse.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary constructor's properties, so an
 * instance can travel in an Intent or Bundle. Any property added here must have a type that
 * Parcelize can write.
 */
@Parcelize
data class ContentForAppPageSection(
        @SerializedName("content_name")
        var contentName: String?,
        @SerializedName("content_desc")
        var contentDesc: String?,
        @SerializedName("content_id")
        var contentId: Int?,
        @SerializedName("content_id_offer")
        var contentIdOffer: Int?,
        @SerializedName("content_type_id")
        var contentTypeId: Int?,
        @SerializedName("m_CONTENT_CHILD")
        var contentChild: List<ContentChild>?,
        @SerializedName("m_MULTIMEDIA")
        var multimedia: List<MultiMedia>?,
        @SerializedName("profile")
        val profile: Profile?,
        @SerializedName("member_exclusive")
        val memberExclusive: MemberExclusive?,
        @SerializedName("skin_snap")
        val skinSnap: SkinSnap?,
        @SerializedName("section_jtbd")
        val sectionJtbd: JtbdSectionJtbd?,
        @SerializedName("section_item")
        val sectionItem: JtbdSectionItem?,
        @SerializedName("section_community")
        val sectionCommunity: JtbdSectionCommunity?,
        @SerializedName("banners")
        val banners: List<Banner>?,
        @SerializedName("mission1")
        val mission1: Mission?,
        @SerializedName("mission2")
        val mission2: Mission?,
        @SerializedName("mission3")
        val mission3: Mission?,
        @SerializedName("mission4")
        val mission4: Mission?,
        @SerializedName("voucher")
        val voucher: Voucher?,

        @SerializedName("url")
        val url: String?,
        @SerializedName("item_types_all")
        val itemTypesAll: List<ItemTypes>?,
        @SerializedName("item_types_product")
        val itemTypesProduct: List<ItemTypes>?,
        @SerializedName("item_types_treatment")
        val itemTypesTreatment: List<ItemTypes>?,

        @SerializedName("brands")
        val brands: List<Brand>?,
        @SerializedName("upcoming_bookings")
        val bookings: List<Booking>?,
        @SerializedName("posts")
        val posts: List<Post>?
) : TrackingResponse(), BaseContentResponse
