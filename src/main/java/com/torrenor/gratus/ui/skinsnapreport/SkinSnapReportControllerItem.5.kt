package com.torrenor.gratus.ui.skinsnapreport

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a `when` over its subtypes can be exhaustive without `else`. `id` and `viewType` are
 * private, so subtypes pass them up but cannot read them back.
 */
sealed class SkinSnapReportControllerItem(
        private val id: Long,
        private val viewType: Int
)  {

    /**
     * Nested, not inner: holds no reference to an outer item and is not itself a
     * SkinSnapReportControllerItem.
     */
    sealed class BtnAction {

        sealed class FreeOfferButton : BtnAction() {

            /**
             * Right-hand free-offer buttons; click tracking defaults come from [ClickTrackingSubject].
             */
            sealed class RightButton : FreeOfferButton(), ClickTrackingSubject {

                /**
                 * Abstract here so callers can read text and visibility from any RightButton
                 * without casting to a subtype.
                 */
                abstract val text: String

                abstract val visibility: Int

                /**
                 * Data class equality covers every constructor property, tracking fields included,
                 * so two buttons with the same text can still compare unequal.
                 */
                data class AddToCampaignCart(
                        val isNewCart: Boolean,
                        val itemTypeId: Int,
                        val priceTypeId: Int,
                        override val visibility: Int,
                        override val text: String,
                        override val clickAction: String,
                        override val clickTrackingObject: TrackingObject?,
                        override val appPageSectionId: Int?,
                        override val trackingProperties: TrackingProperties
                ) : RightButton()

                data class AddToProductCart(
                        val itemTypeId: Int,
                        val priceTypeId: Int,
                        val urlBuy: String,
                        override val visibility: Int,
                        override val text: String,
                        override val clickAction: String,
                        override val clickTrackingObject: TrackingObject?,
                        override val appPageSectionId: Int?,
                        override val trackingProperties: TrackingProperties
                ) : RightButton()

                data class DeepLink(
                        val url: String,
                        override val visibility: Int,
                        override val text: String,
                        override val clickAction: String,
                        override val clickTrackingObject: TrackingObject?,
                        override val appPageSectionId: Int?,
                        override val trackingProperties: TrackingProperties
                ) : RightButton()

            }
        }
    }

}
