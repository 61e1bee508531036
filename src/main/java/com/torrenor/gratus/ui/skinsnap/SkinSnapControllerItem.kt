/*
 * Defines immutable data for the items of a list. Only seven types extend the sealed class: five
 * sections, a terms item and a retry marker. The rest are nested value types held inside those
 * sections. Every type except Tag also implements one or more tracking interfaces, so each carries
 * its action name, optional tracking object, optional section id and properties alongside its
 * content.
 */
package com.torrenor.gratus.ui.skinsnap

import com.github.mikephil.charting.data.Entry
import com.torrenor.gratus.epoxy.banner.Banner
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * A `when` over this class is exhaustive with seven branches. The nested item, tab, image, type
 * and tag classes are not subclasses, so they can appear only inside a section.
 */
sealed class SkinSnapControllerItem {

    /**
     * Holds both a list of Banner and a list of BannerItem. They are separate properties with no
     * link between them enforced here, and the id is a String, unlike the Int ids of the other
     * sections.
     */
    data class BannerSection(
        val id: String,
        val banners: List<Banner>,
        val bannerItems: List<BannerItem>,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ): SkinSnapControllerItem(), SectionTrackingSubject

    /**
     * Being a data class, two sections compare equal only when every property matches, including
     * each KolItem in kolItems.
     */
    data class KolSection(
        val id: Int,
        val title: String,
        val kolItems: List<KolItem>,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ): SkinSnapControllerItem(), SectionTrackingSubject

    /**
     * Implements only impression tracking, with no click fields, although it carries a url.
     */
    data class BannerItem(
        val id: Int,
        val imageUrl: String,
        val url: String,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ): ImpressionTrackingSubject

    /**
     * The class name and the jtbdItems property are spelled differently. Both must be used exactly
     * as written.
     */
    data class JTDBSection(
        val id: Int,
        val title: String,
        val jtbdItems: List<JTBDItem>,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ): SkinSnapControllerItem(), SectionTrackingSubject

    /**
     * A nested value type, not a SkinSnapControllerItem, so it is reachable only through a
     * section's item list.
     */
    data class JTBDItem(
        val id: Int,
        val imageUrl: String,
        val title: String,
        val description: String,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ): ImpressionTrackingSubject

    /**
     * Holds description and longestDescription as two independent strings. Nothing here relates
     * their lengths.
     */
    data class KolItem(
        val id: Int,
        val imageUrl: String,
        val name: String,
        val description: String,
        val longestDescription: String,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ): ImpressionTrackingSubject

    /**
     * The hasTitle and hasDesc flags are stored apart from title and description, so a non-empty
     * title can still come with hasTitle false.
     */
    data class SlideSection(
        val id: String,
        val title: String,
        val hasTitle: Boolean,
        val description: String,
        val hasDesc: Boolean,
        val slideItems: List<SlideItem>,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ): SkinSnapControllerItem(), SectionTrackingSubject

    /**
     * Has the same shape as JTBDItem, but the two are distinct types and never compare equal.
     */
    data class SlideItem(
        val id: Int,
        val imageUrl: String,
        val title: String,
        val description: String,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ): ImpressionTrackingSubject

    /**
     * Unlike the other sections, it has no id. Its items are grouped in a map keyed by Int rather
     * than held in a flat list, and a key with no entry has no items.
     */
    data class BeforeAndAfterSection(
        val title: String,
        val witnessTabs: List<BeforeAndAfterTab>,
        val witnessItemsMap: Map<Int, List<BeforeAndAfterItem>>,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ): SkinSnapControllerItem(), SectionTrackingSubject

    /**
     * Each tab holds its own isSelected, isEnded and page values. Any change to them is made by
     * building a new copy.
     */
    data class BeforeAndAfterTab(
        val skinSnapIndicatorCatId: Int,
        val skinSnapIndicatorCatName: String,
        val isSelected: Boolean,
        val isEnded: Boolean,
        val page: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ): ClickTrackingSubject

    /**
     * Chart data travels with the item: entries, string labels for the y axis, and
     * valueMin/valueMax as plain floats. Nothing here checks that valueMin is at most valueMax.
     */
    data class BeforeAndAfterItem(
        val isLocked: Boolean,
        val lockedTitle: String,
        val title: String,
        val entries: List<Entry>,
        val entryYAxisValues: List<String>,
        val valueMax: Float,
        val valueMin: Float,
        val beforeImage: BeforeAndAfterImage,
        val afterImage: BeforeAndAfterImage,
        val hasItemTypes: Boolean,
        val itemTypes: List<ItemType>,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ): ImpressionTrackingSubject

    /**
     * Both the before and after image of an item use this type, each with its own click tracking.
     */
    data class BeforeAndAfterImage(
        val photoPath: String,
        val base64String: String,
        val reportDateDisplay: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ): ClickTrackingSubject

    /**
     * The only type that implements both click and impression tracking, so it carries two action
     * names and two tracking objects.
     */
    data class ItemType(
        val itemTypeId: Int,
        val itemTypeIdPacking: Int,
        val title: String,
        val brandName: String,
        val itemTypeName: String,
        val itemTypeImage: String,
        val url: String,
        val tags: List<Tag>,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ): ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * The only type here with no tracking fields.
     */
    data class Tag(
        val tagId: Int,
        val tagName: String
    )

    /**
     * A direct subclass that carries only a type id and click tracking.
     */
    data class TermsAndConditionsItem(
        val termAndConditionTypeId: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ): SkinSnapControllerItem(), ClickTrackingSubject

    /**
     * A singleton with no data. Every use refers to the same instance, so equality is always by
     * identity.
     */
    object RetryItem: SkinSnapControllerItem()
}
