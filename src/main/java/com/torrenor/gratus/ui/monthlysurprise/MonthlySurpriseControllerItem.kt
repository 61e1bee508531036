/*
 * Defines the closed set of row models for a monthly surprise screen: each section class and the
 * padding and retry markers are the entries such a list is built from. The smaller item types are
 * not subclasses, so they can never be list entries themselves and reach the screen only inside a
 * section's fields. Every section and most items also carry their own impression or click tracking
 * values, which travel with the display data. The types hold data only, with no shared state and
 * no required call order.
 */
package com.torrenor.gratus.ui.monthlysurprise

import com.torrenor.gratus.epoxy.banner.Banner
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Because the class is sealed, an exhaustive `when` over it must name every subclass, so adding a
 * section makes such expressions fail to compile until it is handled.
 */
sealed class MonthlySurpriseControllerItem {

    /**
     * Carries a single ContentItem, unlike DynamicContentsSection, which carries a list.
     * Data-class equality compares the tracking fields as well, so two sections that show the same
     * content but differ in tracking are unequal.
     */
    data class GuestOfferSection(val contentItem: ContentItem,
                                 override val sectionDescription: String?,
                                 override val impressionAction: String,
                                 override val impressionTrackingObject: TrackingObject?,
                                 override val appPageSectionId: Int?,
                                 override val trackingProperties: TrackingProperties) : MonthlySurpriseControllerItem(), SectionTrackingSubject

    /**
     * The subtitle is nullable while the title and product are required, so a consumer must handle
     * a missing subtitle.
     */
    data class MemberOfferSection(val titleItem: TitleItem,
                                  val subtitleItem: TitleItem?,
                                  val productItem: ProductItem,
                                  override val sectionDescription: String?,
                                  override val impressionAction: String,
                                  override val impressionTrackingObject: TrackingObject?,
                                  override val appPageSectionId: Int?,
                                  override val trackingProperties: TrackingProperties): MonthlySurpriseControllerItem(), SectionTrackingSubject

    /**
     * An empty articleItems list is allowed by the type, and the title is still present in that
     * case.
     */
    data class RelatedPostSection(val titleItem: TitleItem,
                                  val articleItems: List<ArticleItem>,
                                  override val sectionDescription: String?,
                                  override val impressionAction: String,
                                  override val impressionTrackingObject: TrackingObject?,
                                  override val appPageSectionId: Int?,
                                  override val trackingProperties: TrackingProperties): MonthlySurpriseControllerItem(), SectionTrackingSubject

    /**
     * Wraps a BannersItem, which holds several banners, while BottomBannerSection holds exactly
     * one BannerItem.
     */
    data class HeaderBannerSection(val bannersItem: BannersItem,
                                   override val sectionDescription: String?,
                                   override val impressionAction: String,
                                   override val impressionTrackingObject: TrackingObject?,
                                   override val appPageSectionId: Int?,
                                   override val trackingProperties: TrackingProperties): MonthlySurpriseControllerItem(), SectionTrackingSubject

    /**
     * The single banner carries its own click and impression tracking, apart from the
     * section-level tracking on this class.
     */
    data class BottomBannerSection(val bannerItem: BannerItem,
                                   override val sectionDescription: String?,
                                   override val impressionAction: String,
                                   override val impressionTrackingObject: TrackingObject?,
                                   override val appPageSectionId: Int?,
                                   override val trackingProperties: TrackingProperties): MonthlySurpriseControllerItem(), SectionTrackingSubject

    /**
     * Both title and subtitle are required here, unlike MemberOfferSection, and only the button
     * may be null.
     */
    data class GameRuleSection(val titleItem: TitleItem,
                               val subtitleItem: TitleItem,
                               val buttonItem: ButtonItem?,
                               override val sectionDescription: String?,
                               override val impressionAction: String,
                               override val impressionTrackingObject: TrackingObject?,
                               override val appPageSectionId: Int?,
                               override val trackingProperties: TrackingProperties): MonthlySurpriseControllerItem(), SectionTrackingSubject

    /**
     * The same ContentItem type used by GuestOfferSection, repeated as a list.
     */
    data class DynamicContentsSection(val contentItems: List<ContentItem>,
                                      override val sectionDescription: String?,
                                      override val impressionAction: String,
                                      override val impressionTrackingObject: TrackingObject?,
                                      override val appPageSectionId: Int?,
                                      override val trackingProperties: TrackingProperties): MonthlySurpriseControllerItem(), SectionTrackingSubject

    /**
     * The entries are TermAndConditionItem values, which carry no tracking fields, so only this
     * section-level tracking applies to them.
     */
    data class TermAndConditionsSection(val termAndConditionItems: List<TermAndConditionItem>,
                                        override val sectionDescription: String?,
                                        override val impressionAction: String,
                                        override val impressionTrackingObject: TrackingObject?,
                                        override val appPageSectionId: Int?,
                                        override val trackingProperties: TrackingProperties): MonthlySurpriseControllerItem(), SectionTrackingSubject

    /**
     * Plain text holder with no tracking, used for section titles and subtitles.
     */
    data class TitleItem(val id: String, val title: String)

    /**
     * Implements impression tracking only, so it exposes no click action.
     */
    data class ContentItem(val id: String,
                           val imageUrl: String,
                           override val impressionAction: String,
                           override val impressionTrackingObject: TrackingObject?,
                           override val appPageSectionId: Int?,
                           override val trackingProperties: TrackingProperties) : ImpressionTrackingSubject

    /**
     * Implements both click and impression tracking, so it carries both action strings and both
     * tracking objects alongside the shared appPageSectionId and trackingProperties.
     */
    data class ArticleItem(val id: String,
                           val contentId: Int,
                           val communityChannelId: Int,
                           val thumbnail: String,
                           val postTitle: String,
                           val url: String,
                           val videoIndicatorVisibility: Int,
                           override val clickAction: String,
                           override val clickTrackingObject: TrackingObject?,
                           override val appPageSectionId: Int?,
                           override val trackingProperties: TrackingProperties,
                           override val impressionAction: String,
                           override val impressionTrackingObject: TrackingObject?): ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * Keeps two separate lists, Banner values and BannerItem values. Nothing in this type ties
     * their lengths or order together, so any pairing between them depends on how the lists are
     * filled.
     */
    data class BannersItem(val id: String, val banners: List<Banner>, val bannerItems: List<BannerItem>)

    /**
     * Like ArticleItem, it implements both tracking interfaces, and the url is kept next to the
     * click tracking for the same banner.
     */
    data class BannerItem(val id: String,
                          val imageUrl: String,
                          val url: String, override val clickAction: String,
                          override val clickTrackingObject: TrackingObject?,
                          override val appPageSectionId: Int?,
                          override val trackingProperties: TrackingProperties,
                          override val impressionAction: String,
                          override val impressionTrackingObject: TrackingObject?): ClickTrackingSubject, ImpressionTrackingSubject


    /**
     * Its appPageSectionId is a non-null Int while the interface and the other items use Int?,
     * which a Kotlin val override may narrow. Code holding a ProductItem therefore gets a non-null
     * id, but code reaching it through ImpressionTrackingSubject still sees Int?.
     */
    data class ProductItem(
            val id: String,
            val itemTypeId: Int,
            val priceTypeId: Int,
            val imageUrl: String,
            val brandName: String,
            val itemTypeName: String,
            val itemTypeDesc: String,
            val tags: List<String>,
            val regularPrice: String,
            val regularPriceVisibility: Int,
            val discountedPrice: String,
            val remarks: String,
            val remarksVisibility: Int,
            val leftButtonItem: ButtonItem,
            val rightButtonItem: ButtonItem,
            val btnRightAlpha: Float,
            val isBtnRightEnabled: Boolean,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int,
            override val trackingProperties: TrackingProperties): ImpressionTrackingSubject

    /**
     * Each button has its own click tracking, so a product's left and right buttons are tracked on
     * their own. ProductItem keeps the right button's alpha and enabled state outside this type.
     */
    data class ButtonItem(val id: String,
                     val text: String,
                          val url: String,
                     override val clickAction: String,
                     override val clickTrackingObject: TrackingObject?,
                     override val appPageSectionId: Int?,
                     override val trackingProperties: TrackingProperties): ClickTrackingSubject

    /**
     * Holds plain text only, with no tracking.
     */
    data class TermAndConditionItem(val id: String,
                                    val title: String,
                                    val termAndCondition: String)

    /**
     * A singleton with no payload, so every use is the same instance and compares equal by
     * identity.
     */
    object BottomPaddingItem : MonthlySurpriseControllerItem()

    /**
     * Another payload-free singleton. Unlike the section classes it implements no tracking
     * interface, so it carries no impression data.
     */
    object RetryItem : MonthlySurpriseControllerItem()

}
