package com.torrenor.gratus.ui.skinsnapreport

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class SkinSnapReportControllerItem {


    /**
     * BtnAction does not extend SkinSnapReportControllerItem, so buttons are only nested under it
     * by name.
     */
    sealed class BtnAction {

        /**
         * Being sealed, a `when` over GiftButton must cover all three variants. Implementing
         * ClickTrackingSubject makes each variant carry its own click and tracking fields.
         */
        sealed class GiftButton : BtnAction(), ClickTrackingSubject {

            abstract val text: String

            data class AddToProductCart(
                val itemTypeId: Int,
                val priceTypeId: Int,
                val urlBuy: String,
                override val text: String,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
            ) : GiftButton()

            /**
             * Same fields as AddToProductCart, plus isNewCart.
             */
            data class AddToCampaignCart(
                val isNewCart: Boolean,
                val itemTypeId: Int,
                val priceTypeId: Int,
                val urlBuy: String,
                override val text: String,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
            ) : GiftButton()

            data class DeepLink(
                val url: String,
                override val text: String,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
            ) : GiftButton()
        }



    }
}
