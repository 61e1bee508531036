package com.torrenor.gratus.ui.gratuspass

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class GratusPassControllerItem {

    /**
     * Sealed, so a when expression over BtnAction can omit else; adding a subtype breaks such
     * expressions until they handle it.
     */
    sealed class BtnAction {
        data class VoucherDetailsButton(
                val isVisible: Boolean,
                val isEnabled: Boolean,
                val text: String,
                val imageUrl: String,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties) : BtnAction(), ClickTrackingSubject

        /**
         * Data class equality covers every constructor property, tracking fields included, so two
         * buttons that differ only in trackingProperties compare unequal.
         */
        data class VoucherInvoiceDetailButton(
                val isEnabled: Boolean,
                val isShow: Boolean,
                val usedDescription: String,
                val buttonName: String,
                val url: String,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties) : BtnAction(), ClickTrackingSubject

        /**
         * Carries no visibility or enabled flag, unlike the other buttons.
         */
        data class TreatmentDetailsButton(
                val imageUrl: String,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties) : BtnAction(), ClickTrackingSubject
    }
}
