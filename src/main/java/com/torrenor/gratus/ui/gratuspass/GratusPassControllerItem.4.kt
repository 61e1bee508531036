package com.torrenor.gratus.ui.gratuspass

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class GratusPassControllerItem {

    sealed class BtnAction {
        /**
         * Sealed, so a when over these buttons is exhaustive; adding a subtype forces every such
         * when to handle it.
         */
        sealed class ReplenishmentSetButton : BtnAction() {

            abstract val isEnabled: Boolean

            abstract val backgroundResource: Int

            abstract val text: String

            abstract val textColor: Int

            /**
             * Data class equality covers every property, tracking fields included, so buttons
             * differing only in trackingProperties are unequal.
             */
            data class AddToProductCart(
                val itemTypeId: Int,
                val priceTypeId: Int,
                val url: String,
                override val isEnabled: Boolean,
                override val backgroundResource: Int,
                override val textColor: Int,
                override val text: String,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
            ) : ReplenishmentSetButton(), ClickTrackingSubject

            /**
             * Same display and tracking fields as AddToProductCart, but only a url, without item
             * or price type ids.
             */
            data class DeepLink(
                    val url: String,
                    override val isEnabled: Boolean,
                    override val backgroundResource: Int,
                    override val textColor: Int,
                    override val text: String,
                    override val clickAction: String,
                    override val clickTrackingObject: TrackingObject?,
                    override val appPageSectionId: Int?,
                    override val trackingProperties: TrackingProperties
            ) : ReplenishmentSetButton(), ClickTrackingSubject
        }
    }
}
