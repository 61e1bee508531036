package com.torrenor.gratus.ui.community

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a when over the subtypes can be exhaustive without an else branch.
 */
sealed class CommunityControllerItem {

  /**
   * Not a subtype of CommunityControllerItem, so it only reaches a controller inside a section's
   * product list. It tracks its own clicks and impressions apart from the section.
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
   * Impression tracking here covers the whole section, separate from each product's own
   * impressions.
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
}
