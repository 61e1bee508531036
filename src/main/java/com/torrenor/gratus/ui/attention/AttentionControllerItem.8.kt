package com.torrenor.gratus.ui.attention

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class AttentionControllerItem {
    /**
     * Sealed, so a when over these buttons is exhaustive without an else; a new subclass must be
     * handled by every when relying on that.
     */
    sealed class IBeautyShelfButtonItem(
    ) : ClickTrackingSubject {

        abstract val id: String

        abstract val text: String

        /**
         * Differs from AddToProductItem only by isNewCart. Data class equality also compares the
         * tracking fields, so matching id and text alone don't make two items equal.
         */
        data class AddToCampaignItem(
            val isNewCart: Boolean,
            val itemTypeId: Int,
            val priceTypeId: Int,
            override val id: String,
            override val text: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : IBeautyShelfButtonItem()

        data class AddToProductItem(
            val itemTypeId: Int,
            val priceTypeId: Int,
            override val id: String,
            override val text: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : IBeautyShelfButtonItem()

        data class DeepLinkItem(
            val url: String,
            override val id: String,
            override val text: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : IBeautyShelfButtonItem()
    }

}
