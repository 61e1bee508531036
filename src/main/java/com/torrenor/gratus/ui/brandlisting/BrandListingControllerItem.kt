/*
 * Models the brand listing screen as a sealed hierarchy whose direct subclasses each carry a
 * displaySeq. The data forms a tree: a BrandListingSection holds tabs, each tab holds its brand
 * contents and one share content, and each content holds a logo image. TabItem, TabContent and
 * ShareContent are nested but do not extend the sealed class; they only implement the click and
 * impression tracking interfaces.
 */
package com.torrenor.gratus.ui.brandlisting

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class BrandListingControllerItem {


    /**
     * Every subclass must supply this. The tab, content and share types have none because they are
     * not subclasses.
     */
    abstract val displaySeq: Int


    /**
     * When built with no argument, displaySeq defaults to 1.
     */
    data class RetryItem(override val displaySeq: Int = 1) : BrandListingControllerItem()

    data class BrandListingSection(val id: String,
                                   val tabs: List<TabItem>, override val displaySeq: Int,
                                   override val sectionDescription: String?,
                                   override val impressionAction: String,
                                   override val impressionTrackingObject: TrackingObject?,
                                   override val appPageSectionId: Int?,
                                   override val trackingProperties: TrackingProperties) : BrandListingControllerItem(), SectionTrackingSubject

    /**
     * shareContent is the only var in the hierarchy. Because it is a data class constructor
     * property, reassigning it changes equals and hashCode, so a TabItem should not be changed
     * while stored in a set or used as a map key.
     */
    data class TabItem(val id: String,
                       val tagId: Int,
                       val tagName: String,
                       val tabName: String,
                       val tabSelectedTextColorRes: Int,
                       val tabContents: List<TabContent>,
                       var shareContent: ShareContent,
                       override val clickAction: String,
                       override val clickTrackingObject: TrackingObject?,
                       override val impressionAction: String,
                       override val impressionTrackingObject: TrackingObject?,
                       override val appPageSectionId: Int?,
                       override val trackingProperties: TrackingProperties) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * As a subclass of the sealed class, it keeps its own displaySeq even when embedded inside a
     * TabContent.
     */
    data class BrandLogoImage(val value: String, val url: String, override val displaySeq: Int) : BrandListingControllerItem()

    data class TabContent(val brandId: Int,
                          val brandName: String,
                          val desc1: String,
                          val desc2: String,
                          val brandLogoImage: BrandLogoImage,
                          override val clickAction: String,
                          override val clickTrackingObject: TrackingObject?,
                          override val impressionAction: String,
                          override val impressionTrackingObject: TrackingObject?,
                          override val appPageSectionId: Int?,
                          override val trackingProperties: TrackingProperties) : ClickTrackingSubject, ImpressionTrackingSubject

    data class ShareContent(val shareTitle: String,
                            val shareMessage: String,
                            val shareUrl: String,
                            val isSelected: Boolean,
                            override val clickAction: String,
                            override val clickTrackingObject: TrackingObject?,
                            override val appPageSectionId: Int?,
                            override val trackingProperties: TrackingProperties) : ClickTrackingSubject

}
