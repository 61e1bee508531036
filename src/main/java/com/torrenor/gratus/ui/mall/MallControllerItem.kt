/*
 * Immutable data holders that describe the sections of a scrollable page, each with its content
 * and its analytics fields. The direct subclasses of MallControllerItem are the top-level
 * sections, and each must supply a displaySeq. All of them except ContentImage and RetryItem also
 * implement SectionTrackingSubject, so they carry a section description, an impression action and
 * object, a page-section id and tracking properties. The nested item, button and title types are
 * not subclasses. They are embedded in sections as single fields or lists, and most carry their
 * own click and/or impression tracking fields. Because every type is a data class, equality and
 * copy() cover all primary-constructor properties, so changing any field, displaySeq included,
 * gives an unequal instance.
 */
package com.torrenor.gratus.ui.mall

import com.torrenor.gratus.epoxy.banner.Banner
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import androidx.compose.runtime.internal.StabilityInferred
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.torrenor.gratus.model.RoomStatus
import androidx.annotation.ColorRes
import com.torrenor.gratus.epoxy.MedicalChannelTreatmentView

/**
 * Being sealed, its direct subclasses are confined to this module and package. That lets a `when`
 * over an instance cover all 17 subclasses here without an else branch, and adding one forces
 * every such `when` to be updated.
 */
sealed class MallControllerItem {

    /**
     * Every subclass has to provide this, either as a constructor property or, in RetryItem,
     * through a default. It takes part in data-class equality, so two otherwise identical sections
     * with different displaySeq values compare unequal.
     */
    abstract val displaySeq: Int

    /**
     * Unlike most sections, it has no TitleItem. Its content comes entirely from the nested
     * BannersItem, and imageRadius is a Float corner size applied to all of its images alike.
     * Section-level impression fields live here, while per-banner click and impression data sit in
     * each BannerItem.
     */
    data class BannerSection(
        val bannersItem: BannersItem,
        val imageRadius: Float,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : MallControllerItem(), SectionTrackingSubject

    /**
     * A single set of appPageSectionId and trackingProperties backs both the click fields and the
     * impression fields. Any copy() that changes one of them therefore affects both kinds of
     * tracking.
     */
    data class BannerItem(
        val id: String,
        val imageUrl: String,
        val url: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * Holds two independent lists, one of Banner and one of BannerItem. Nothing here ties their
     * lengths or order together, so whoever builds it must keep them aligned, for example three
     * banners with three matching items in the same order.
     */
    data class BannersItem(
        val id: String,
        val banners: List<Banner>,
        val bannerItems: List<BannerItem>
    )

    /**
     * Has exactly the same fields as BrandAppTreatmentItem but is a distinct type. An instance of
     * one never equals an instance of the other, even with identical values. brandLogoImage is a
     * ContentImage, which is itself a MallControllerItem and so carries its own displaySeq.
     */
    data class BrandAppProductItem(
            val id: String,
            val brandId: Int,
            val brandName: String,
            val brandDesc: String,
            val brandLogoImage: ContentImage,
            val url: String,

            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * Carries both a TitleItem and a separate plain title String. The view-all ButtonItem is
     * always non-null, and isViewAllButtonItemVisible is the only signal for whether it should be
     * shown. An empty brandAppProductItem list is not rejected.
     */
    data class BrandAppProductSection(
            val titleItem: TitleItem,
            val id: String,
            val title: String,
            val brandAppProductItem: List<BrandAppProductItem>,
            val viewAllButtonItem: ButtonItem,
            val isViewAllButtonItemVisible: Boolean,

            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val sectionDescription: String?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val displaySeq: Int
    ) : MallControllerItem(), SectionTrackingSubject

    /**
     * Treatment counterpart of BrandAppProductItem, field for field. Keep the two in step when
     * adding a field to either.
     */
    data class BrandAppTreatmentItem(
        val id: String,
        val brandId: Int,
        val brandName: String,
        val brandDesc: String,
        val brandLogoImage: ContentImage,
        val url: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * Same shape as BrandAppProductSection except that its list holds BrandAppTreatmentItem. It
     * has the same always-present button with a separate visibility flag.
     */
    data class BrandAppTreatmentSection(
        val titleItem: TitleItem,
        val id: String,
        val title: String,
        val brandAppTreatmentItem: List<BrandAppTreatmentItem>,
        val viewAllButtonItem: ButtonItem,
        val isViewAllButtonItemVisible: Boolean,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val sectionDescription: String?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val displaySeq: Int
    ) : MallControllerItem(), SectionTrackingSubject

    /**
     * description is a CharSequence, so data-class equality and hashCode depend on that object's
     * own equals. A String and a styled CharSequence with the same text may not compare equal.
     */
    data class BrandDetailItem(
            val id: String,
            val imageUrl: String,
            val description: CharSequence,
            val url: String,

            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,

            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?
    ) : ImpressionTrackingSubject, ClickTrackingSubject

    /**
     * Stores three logo URLs for the selected, normal and dimmed looks next to isSelected.
     * Changing the selection through copy(isSelected = true) yields a new, unequal instance. It
     * nests its own BrandLogoItem and BrandDetailItem list, the same types the brand sections also
     * hold directly.
     */
    data class BrandItem(
            val id: String,
            val isSelected: Boolean,
            val logoUrl: String,
            val selectedLogoUrl: String,
            val dimmedLogoUrl: String,
            val brandImageUrl: String,
            val url: String,
            val brandLogoItem: BrandLogoItem,
            val brandDetailItems: List<BrandDetailItem>,

            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,

            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?
    ) : ImpressionTrackingSubject, ClickTrackingSubject

    /**
     * Unlike the other brand items, it has no url. It carries two separate description strings
     * plus a ContentImage, which has its own url and displaySeq.
     */
    data class BrandPromotionItem(
        val id: String,
        val brandId: Int,
        val brandName: String,
        val desc1: String,
        val desc2: String,
        val contentImage: ContentImage,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * brand item
     */
    data class BrandLogoItem(
        val id: String,
        val imageUrl: String,
        val url: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Uses a plain String title instead of a TitleItem, and it has no view-all button.
     */
    data class BrandPromotionSection(
        val id: String,
        val title: String,
        val brandPromotionItems: List<BrandPromotionItem>,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val sectionDescription: String?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val displaySeq: Int,
    ) : MallControllerItem(), SectionTrackingSubject

    // Not a MallControllerItem itself; only a click-tracked button.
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
     * Pairs display text with a destination url. Its click and impression fields share the one
     * appPageSectionId and trackingProperties.
     */
    data class CampaignOfferItem(
        val id: String,
        val imageUrl: String,
        val title: String,
        val desc: String,
        val url: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject,
        ImpressionTrackingSubject

    /**
     * The subtitle and view-all button are always present objects. isSubtitleVisible and
     * isViewAllButtonItemVisible alone decide whether they are meant to appear. Listing the
     * interface before the superclass call has no effect on behaviour.
     */
    data class CampaignOfferSection(
        val titleItem: TitleItem,
        val subtitleItem: TitleItem,
        val isSubtitleVisible: Boolean,
        val viewAllButtonItem: ButtonItem,
        val isViewAllButtonItemVisible: Boolean,
        val campaignOfferItems: List<CampaignOfferItem>,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : SectionTrackingSubject, MallControllerItem()

    /**
     * Together with RetryItem, one of only two subclasses without section tracking. Because brand
     * items embed it as a field, those nested images also carry a displaySeq.
     */
    @StabilityInferred(parameters = 0)
    data class ContentImage(
        val value: String,
        val url: String,
        override val displaySeq: Int
    ) : MallControllerItem()

    /**
     * 品牌專屬
     */
    @StabilityInferred(parameters = 0)
    data class ExclusiveBrandsSection(
        val titleItem: TitleItem,
        val brandItems: List<BrandItem>,
        val brandLogoItem: BrandLogoItem,
        val brandDetailItems: List<BrandDetailItem>,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : MallControllerItem(), SectionTrackingSubject

    /**
     * JTBD 產品內容
     */
    @StabilityInferred(parameters = 0)
    data class JtbdContentsSection(
        val id: Long,
        val selectedFilterType: JTBDFilterType,
        val jtbdTypes: List<JtbdType>,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val sectionDescription: String?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val displaySeq: Int
    ) : MallControllerItem(), SectionTrackingSubject

    /**
     * Tab, ShareBanner and DepBanner define no equals, so they compare by identity. Two sections
     * built separately with fresh instances of them are never equal, even when every other field
     * matches. tabIds and tabViewTextColor are nullable, so a null list and an empty list are
     * different values.
     */
    data class NativeBannerWithTabsSection(
            val tabIds: List<Tab>?,
            val shareBnr: ShareBanner,
            val depBnr: DepBanner,
            @ColorInt
            val tabViewTextColor: Int?,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val sectionDescription: String?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val displaySeq: Int):
            MallControllerItem(), SectionTrackingSubject

    /**
     * Field types of NativeBannerWithTabsSection. No code reads their contents.
     */
    class Tab

    /**
     * A member-less class: an instance equals only itself, and its hashCode is identity-based.
     */
    class ShareBanner

    /**
     * Same identity-only equality as ShareBanner.
     */
    class DepBanner

    /**
     * Click tracking only, with no impression fields, unlike JtbdItem. The product, treatment and
     * visibility flags are independent Booleans, and nothing stops any combination of them.
     */
    data class JtbdFilter (
            val tagId: Int,
            val tagName: String,
            val tagTypeId: Int,
            val isHasProduct: Boolean,
            val isHasTreatment: Boolean,
            val isVisible: Boolean,

            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ): ClickTrackingSubject

    /**
     * The three text colours are packed ARGB values, while imageResId is a drawable resource id,
     * and the two kinds must not be swapped. selectedIndex is last and defaults to 0, so it can be
     * left out when calling by position. copy(selectedIndex = 2) changes only the selection.
     */
    data class JtbdFiltersSection(
            @ColorInt val allTextColor: Int,
            @ColorInt val treatmentTextColor: Int,
            @ColorInt val productTextColor: Int,
            @DrawableRes val imageResId: Int,
            val jtbdFilters: List<JtbdFilter>,

            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val sectionDescription: String?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val displaySeq: Int,
            val selectedIndex: Int = 0): MallControllerItem(), SectionTrackingSubject

    /**
     * isProduct and isTreatment are independent, so an item may set both or neither. The click and
     * impression fields share one appPageSectionId and trackingProperties.
     */
    data class JtbdItem(
        val brandId: Int,
        val brandName: String,
        val isProduct: Boolean,
        val isTreatment: Boolean,
        val isVisible: Boolean,
        val itemTypeCatId: Int,
        val itemTypeId: Int,
        val itemTypeImage: String,
        val itemTypeName: String,
        val recommendationGuid: String,
        val url: String,
        val offerTitle: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    // Groups JtbdItem entries under a tag.
    data class JtbdType(
        val tagId: Int,
        val tagName: String,
        val jtbds: List<JtbdItem>,
        val isVisible: Boolean
    )

    /**
     * The status icon, title and visibility are stored next to status rather than derived from it.
     * Nothing in the class keeps them consistent with the RoomStatus value. isRequireLogin and
     * isBooked are plain flags read by whatever handles the click.
     */
    data class LiveStreamItem(
        val id: String,
        val imageUrl: String,
        val status: RoomStatus,
        @DrawableRes val statusImageResource: Int,
        val statusTitle: String,
        val statusVisibility: Int,
        val title: String,
        val name: String,
        val chatRoomGuid: String,
        val isBooked: Boolean,
        val isRequireLogin: Boolean,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * Unlike ProductsSection and CampaignOfferSection, it has no visibility flag for its view-all
     * button.
     */
    data class LiveStreamSection(
        val titleItem: TitleItem,
        val viewAllButtonItem: ButtonItem,
        val liveStreamItems: List<LiveStreamItem>,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : MallControllerItem(), SectionTrackingSubject

    /**
     * Wraps a title, an always-present view-all button and a list of MedicalSectionItem, with no
     * visibility flags.
     */
    data class MedicalSection(
            val titleItem: TitleItem,
            val viewAllButtonItem: ButtonItem,
            val items: List<MedicalSectionItem>,
            override val displaySeq: Int,
            override val sectionDescription: String?,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : MallControllerItem(), SectionTrackingSubject

    data class MedicalSectionItem(
            val id: String,
            @ColorRes val backgroundColor: Int?,
            val image: String?,
            val title: String?,
            @ColorInt val titleTextColor: Int?,
            val listOfTag: List<MedicalChannelTreatmentView.TagModel>?,
            val description: String?,
            @ColorInt val descriptionTextColor: Int?,
            val url: String?,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * Same fields as ExclusiveBrandsSection and TechnologyBrandsSection, but kept as a distinct
     * type, so instances of these three sections never equal each other.
     */
    data class ProductBrandsSection(
        val titleItem: TitleItem,
        val brandItems: List<BrandItem>,
        val brandLogoItem: BrandLogoItem,
        val brandDetailItems: List<BrandDetailItem>,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : MallControllerItem(), SectionTrackingSubject

    /**
     * viewCount is a preformatted String, not a number. Its visibility, like the favourite icon's,
     * is a separate Int stored alongside it.
     */
    data class ProductItem(
        val id: String,
        val imageUrl: String,
        val brandName: String,
        val itemTypeName: String,
        @DrawableRes val favouriteImageResource: Int,
        val favouriteVisibility: Int,
        val viewCount: String,
        val viewCountVisibility: Int,
        val url: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    // region share

    data class ShareButtonItem(
        val id: String,
        val text: String,
        @DrawableRes val imageResource: Int,
        val url: String,
        val shareUrl: String,
        val shareTitle: String,
        val shareDescription: String,
        val shareImageUrl: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
    ) : ClickTrackingSubject

    // endregion

    data class ProductsSection(
        val titleItem: TitleItem,
        val subtitleItem: TitleItem,
        val viewAllButtonItem: ButtonItem,
        val isViewAllButtonItemVisible: Boolean,
        val productItems: List<ProductItem>,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
    ) : MallControllerItem(), SectionTrackingSubject

    /**
     * Its only property defaults to 1, so every RetryItem() equals every other. It carries no
     * tracking fields.
     */
    data class RetryItem(override val displaySeq: Int = 1) : MallControllerItem()

    // ---------------------------------------------Technology Brands---------------------------------------------

    data class TechnologyBrandsSection(
        val titleItem: TitleItem,
        val brandItems: List<BrandItem>,
        val brandLogoItem: BrandLogoItem,
        val brandDetailItems: List<BrandDetailItem>,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : MallControllerItem(), SectionTrackingSubject

    // ---------------------------------------------Technology---------------------------------------------

    data class TechnologyItem(
        val id: String,
        val foregroundImageUrl: String,
        val title: CharSequence,
        val pageNum: CharSequence,
        val contentDesc: CharSequence,
        val contentImageUrl: String,
        val progress: Float,

        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?
    ) : ImpressionTrackingSubject, ClickTrackingSubject

    /**
     * Not a MallControllerItem and not tracked. Sections reuse it for titles, subtitles and
     * descriptions alike. Because title is a CharSequence, equality depends on that object's
     * equals.
     */
    @StabilityInferred(parameters = 0)
    data class TitleItem(
        val id: String,
        val title: CharSequence
    )

    /**
     * Holds three TitleItems, two ButtonItems, one ShareButtonItem and the TechnologyItem list.
     * None of them has a visibility flag, so all are always present.
     */
    @StabilityInferred(parameters = 0)
    data class TechnologySection(
        val sectionTitleItem: TitleItem,
        val titleItem: TitleItem,
        val descriptionItem: TitleItem,
        val viewAllButtonItem : ButtonItem,
        val technologyItems: List<TechnologyItem>,
        val shareButtonItem: ShareButtonItem,
        val learnMoreButtonItem: ButtonItem,

        // tracking
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : MallControllerItem(), SectionTrackingSubject
}
