package com.torrenor.gratus.ui.gratuspass

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class GratusPassControllerItem {

    sealed class BtnAction {
        /**
         * Sealed, so an exhaustive when over TreatmentButton must handle both AddToCampaignCart
         * and DeepLink, and a new subtype must be added there too.
         */
        sealed class TreatmentButton : BtnAction() {
            abstract val isShow: Boolean
            abstract val isEnabled: Boolean
            abstract val text: String
            abstract val backgroundResource: Int
            abstract val url: String

            /**
             * Adds the cart fields to the shared button fields. clickAction and the tracking
             * fields come from ClickTrackingSubject, which each subtype implements itself because
             * TreatmentButton does not.
             */
            data class AddToCampaignCart(
                    val isNewCart: Boolean,
                    val itemTypeId: Int,
                    val priceTypeId: Int,
                    override val isShow: Boolean,
                    override val isEnabled: Boolean,
                    override val backgroundResource: Int,
                    override val text: String,
                    override val url: String,
                    override val clickAction: String,
                    override val clickTrackingObject: TrackingObject?,
                    override val appPageSectionId: Int?,
                    override val trackingProperties: TrackingProperties) : TreatmentButton(), ClickTrackingSubject


            /**
             * Same fields as AddToCampaignCart, minus the cart fields.
             */
            data class DeepLink(
                    override val isShow: Boolean,
                    override val isEnabled: Boolean,
                    override val backgroundResource: Int,
                    override val text: String,
                    override val url: String,
                    override val clickAction: String,
                    override val clickTrackingObject: TrackingObject?,
                    override val appPageSectionId: Int?,
                    override val trackingProperties: TrackingProperties) : TreatmentButton(), ClickTrackingSubject

        }
    }
}
