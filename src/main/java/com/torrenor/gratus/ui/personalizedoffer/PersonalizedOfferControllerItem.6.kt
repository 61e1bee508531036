package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class PersonalizedOfferControllerItem {

    /**
     * Not a subtype of PersonalizedOfferControllerItem, so a when over that class never matches
     * these items.
     */
    sealed class PaymentMethodItem {
        /**
         * Satisfies ClickTrackingSubject; the click tracking object and section id may be null,
         * the tracking properties may not.
         */
        data class CreditCardItem(val token: String,
                                  val maskNumber: String,
                                  val remark: String,
                                  val isSelected: Boolean,
                                  val isEnabled: Boolean,
                                  val isDefault: Boolean,
                                  override val clickAction: String,
                                  override val clickTrackingObject: TrackingObject?,
                                  override val appPageSectionId: Int?,
                                  override val trackingProperties: TrackingProperties) : ClickTrackingSubject
    }
}
