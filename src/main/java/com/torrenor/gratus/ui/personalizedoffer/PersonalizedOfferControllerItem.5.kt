package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Abstract with no members of its own, so it only groups the offer and payment method types under
 * one name and is never created directly.
 */
abstract class PersonalizedOfferControllerItem {

    // One offer with its prices, buttons and tracking data.
    data class Offer(
        val itemTypeIdParent: Int,
        val itemTypeId: Int,

        val itemTypeCatId: Int,
        val itemTypeName: String,
        val itemTypeImage: String,
        val priceTypeId: Int,
        val discountedPrice: String,
        val regularPrice: String,
        val infoButton: Button,
        val popUpImage: String,
        val selectedButton: Button,
        val unselectedButton: Button,
        val selectionDefaultText: String,
        val selectionText: String,
        val isSelected: Boolean,
        val infoClickTrackedSubject: ClickTrackedSubject,
        val optionClickTrackedSubject: ClickTrackedSubject,
        val editClickTrackedSubject: ClickTrackedSubject,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject

    /**
     * Sealed, so every subclass must be declared in this package and module, and a when over it
     * can be exhaustive without an else branch.
     */
    sealed class PaymentMethodItem {
        abstract val id: Int
        abstract val title: String
        abstract val discount: String
        abstract val imageResource: Int
        abstract val discountVisibility: Int
        abstract val isSelected: Boolean
        abstract val isEnable: Boolean
    }
}
