package com.torrenor.gratus.ui.product

import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a when over these items can be exhaustive without an else branch.
 */
sealed class ProductControllerItem {
    /**
     * Data-class equality covers every field, tracking ones included, so two items showing the
     * same product differ if their impression or section values differ. The override fields
     * satisfy ImpressionTrackingSubject.
     */
    data class ProductItem(
        val brandName: String,
        val brandNameVisibility: Int,
        val itemTypeName: String,
        val favouriteButtonItem: FavouriteButtonItem,
        val itemTypeRating: Float,
        val itemTypeReviewCount: String,
        val originalPrice: String,
        val originalPriceVisibility: Int,
        val orVisibility: Int,
        val memberPoint: String,
        val memberPointVisibility: Int,
        val price: String,
        val tagItems: List<TagItem>,
        val stockTakeRemark: String,
        val stockTakeRemarkVisibility: Int,
        val inventoryLevelRemark: String,
        val inventoryLevelRemarkVisibility: Int,
        val deliveryRemarksButtonItem: DeliveryRemarksButtonItem,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ProductControllerItem(), ImpressionTrackingSubject

    /**
     * Up to three icon and title pairs; any of them may be null.
     */
    data class ProductDetailsItem(
        val iconImage1: String?,
        val title1: String?,
        val iconImage2: String?,
        val title2: String?,
        val iconImage3: String?,
        val title3: String?,
    ) : ProductControllerItem()

}
