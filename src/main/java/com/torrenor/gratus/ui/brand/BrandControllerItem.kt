/*
 * Models each section a brand page can show as one immutable value in a sealed hierarchy. Every
 * concrete section carries a background image URL and a packed ARGB background color, plus the
 * content and colors that section draws. Every section except RetryItem also overrides the
 * section-level fields of SectionTrackingSubject. Several sections nest smaller values (Image,
 * ButtonStyle, BestRecommendationTab) that carry their own impression or click fields. All types
 * are data classes with only vals, so items compare by value and change through copy() rather than
 * mutation.
 */
package com.torrenor.gratus.ui.brand

import android.graphics.Color
import androidx.annotation.ColorInt
import com.torrenor.gratus.epoxy.banner.Banner
import com.torrenor.gratus.epoxy.brand.BrandBeforeAfterImage
import com.torrenor.gratus.epoxy.brand.BrandCommunity
import com.torrenor.gratus.epoxy.brand.BrandItemType
import com.torrenor.gratus.epoxy.brand.BrandTestimonial
import com.torrenor.gratus.epoxy.brand.ShopByRangeCat
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Only two properties are shared by every subclass. The tracking fields are not on the base, so
 * code holding a plain BrandControllerItem must check for SectionTrackingSubject before it can
 * read them.
 */
sealed class BrandControllerItem {

    /**
     * Every subclass must supply this. Only RetryItem gives it a default, so every other section
     * takes it as a required constructor argument.
     */
    abstract val backgroundImageUrl: String

    @get:ColorInt
    abstract val backgroundColor: Int

    /**
     * The header has three separate tracking sources: the section fields below, the nested Image's
     * own impression and click fields, and filterClickTrackedSubject for the filter button that
     * buttonFilter colors.
     */
    data class BrandHeaderSection(
            val image: Image,
            val buttonFilter: ButtonStyle,
            val height: Int,
            val filterClickTrackedSubject: ClickTrackedSubject,
            override val backgroundImageUrl: String,
            @ColorInt override val backgroundColor: Int,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val sectionDescription: String?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : BrandControllerItem(), SectionTrackingSubject

    /**
     * Image does not extend BrandControllerItem, so it cannot stand as a section itself. It is
     * nested in the header, KV and promotion key sections, and carries both impression and click
     * fields, with imageUrl and url kept as two separate strings.
     */
    data class Image(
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
     * Holds two packed colors and does not extend the base class, so its backgroundColor is
     * unrelated to BrandControllerItem.backgroundColor. It is reused by
     * BrandHeaderSection.buttonFilter and BeforeAfterSection.tagTextStyle.
     */
    data class ButtonStyle(
            @ColorInt val backgroundColor: Int,
            @ColorInt val color: Int
    )

    /**
     * images and sliderBanners are two independent lists; nothing here requires them to match in
     * length or be non-empty.
     */
    data class KVSection(
            val images: List<Image>,
            val sliderBanners: List<Banner>,
            @ColorInt val dotColor: Int,
            val padding: Int,
            override val backgroundImageUrl: String,
            @ColorInt override val backgroundColor: Int,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val sectionDescription: String?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : BrandControllerItem(), SectionTrackingSubject

    /**
     * Pairs the same image and banner lists as KVSection with a title and BrandItemType entries.
     * Equality of the whole section compares all three lists element by element.
     */
    data class PromotionKeySection(
            val title: String,
            @ColorInt val titleColor: Int,
            val images: List<Image>,
            val sliderBanners: List<Banner>,
            @ColorInt val dotColor: Int,
            val items: List<BrandItemType>,
            override val backgroundImageUrl: String,
            @ColorInt override val backgroundColor: Int,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val sectionDescription: String?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : BrandControllerItem(), SectionTrackingSubject

    /**
     * Because the tabs are data classes inside a List, selecting another tab means building a new
     * list. For example, copy() the chosen tab with isSelected = true and the old one with false,
     * then copy() the section with that list. The result is not equal to the old section, since
     * list equality compares each tab in order.
     */
    data class BestRecommendationSection(
            val tabs: List<BestRecommendationTab>,
            override val backgroundImageUrl: String,
            @ColorInt override val backgroundColor: Int,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val sectionDescription: String?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : BrandControllerItem(), SectionTrackingSubject

    /**
     * templateName is a BrandTemplateName shared with the community, before/after and testimonial
     * sections; the other sections carry no template field.
     */
    data class ShopByRangeSection(
            val templateName: BrandTemplateName,
            val title: String,
            @ColorInt val titleColor: Int,
            val cats: List<ShopByRangeCat>,
            override val backgroundImageUrl: String,
            @ColorInt override val backgroundColor: Int,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val sectionDescription: String?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : BrandControllerItem(), SectionTrackingSubject

    /**
     * Implements both SectionTrackingSubject and ClickTrackingSubject, so one object carries
     * impression and click fields. buttonName, buttonNameColor and url describe its single button,
     * and brandId is a plain Int.
     */
    data class CommunitySection(
            val templateName: BrandTemplateName,
            val title: String,
            @ColorInt val titleColor: Int,
            val brandCommunities: List<BrandCommunity>,
            val buttonName: String,
            val url: String,
            val brandId: Int,
            @ColorInt val buttonNameColor: Int,
            override val backgroundImageUrl: String,
            @ColorInt override val backgroundColor: Int,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val sectionDescription: String?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?
    ) : BrandControllerItem(), SectionTrackingSubject, ClickTrackingSubject

    /**
     * This is the only subclass with defaults and without tracking fields, so RetryItem() needs no
     * arguments. Color.parseColor("#FFFFFF") yields opaque white, 0xFFFFFFFF, which is -1 as a
     * signed Int. Every default-built RetryItem equals every other one.
     */
    data class RetryItem(
            override val backgroundImageUrl: String = "",
            @ColorInt override val backgroundColor: Int = Color.parseColor("#FFFFFF")
    ) : BrandControllerItem()

    /**
     * The description and the video each get their own ImpressionTrackedSubject, apart from the
     * section-level impression fields. imageBackgroundColor is separate from the section's
     * backgroundColor.
     */
    data class BrandStorySection(
            val title: String,
            @ColorInt val titleColor: Int,
            val desc: String,
            @ColorInt val descColor: Int,
            val imageUrl: String,
            val imagePadding: Int,
            val videoUrl: String,
            @ColorInt val imageBackgroundColor: Int,
            override val backgroundImageUrl: String,
            @ColorInt override val backgroundColor: Int,
            val descriptionImpressionTrackedSubject: ImpressionTrackedSubject,
            val videoImpressionTrackedSubject: ImpressionTrackedSubject,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val sectionDescription: String?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?
    ) : BrandControllerItem(), SectionTrackingSubject, ClickTrackingSubject

    /**
     * Each tab owns its own items list. No check here ties isSelected across tabs; the code that
     * builds the list decides which tabs are flagged.
     */
    data class BestRecommendationTab(
            val id: String,
            val tabText: String,
            @ColorInt val tabTextColor: Int,
            val isSelected: Boolean,
            val items: List<BrandItemType>,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Keeps an images list alongside the explicit beforeImageUrl and afterImageUrl. Each side has
     * its own ImpressionTrackedSubject, and the tag texts share one ButtonStyle.
     */
    data class BeforeAfterSection(
            val templateName: BrandTemplateName,
            val title: String,
            @ColorInt val titleColor: Int,
            val afterTagText: String,
            val beforeTagText: String,
            val tagTextStyle: ButtonStyle,
            val images: List<BrandBeforeAfterImage>,
            val beforeImageUrl: String,
            val afterImageUrl: String,
            @ColorInt val arrowColor: Int,
            @ColorInt val lineColor: Int,
            val beforeImpressionTrackedSubject: ImpressionTrackedSubject,
            val afterImpressionTrackedSubject: ImpressionTrackedSubject,
            override val backgroundImageUrl: String,
            @ColorInt override val backgroundColor: Int,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val sectionDescription: String?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : BrandControllerItem(), SectionTrackingSubject

    /**
     * selectedTestimonial may be null, and nothing here checks that a non-null value is one of
     * brandTestimonials.
     */
    data class TestimonialSection(
            val templateName: BrandTemplateName,
            val title: String,
            @ColorInt val titleColor: Int,
            val brandTestimonials: List<BrandTestimonial>,
            val selectedTestimonial: BrandTestimonial?,
            override val backgroundImageUrl: String,
            @ColorInt override val backgroundColor: Int,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val sectionDescription: String?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : BrandControllerItem(), SectionTrackingSubject

    /**
     * Unlike the other nested types, Button implements no tracking interface and has no color
     * fields. isEnable, isShow and isAddToCart are independent flags, so any combination can be
     * built.
     */
    data class Button(
            val buttonName: String,
            val isEnable: Boolean,
            val isShow: Boolean,
            val isAddToCart: Boolean,
            val itemTypeId: Int,
            val itemTypeIdParent: Int,
            val url: String
    )
}
