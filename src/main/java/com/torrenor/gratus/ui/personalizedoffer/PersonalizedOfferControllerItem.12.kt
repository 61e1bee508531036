package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

// Items shown by the personalised offers controller.
sealed class PersonalizedOfferControllerItem {

    // Section listing the brands, the offers of the selected brand and the totals for that selection.
    data class PersonalisedOffersSection(
        val title: String,
        val brands: List<Brand>,
        val selectedBrandName: String,
        val selectedBrandDesc: String,
        val selectedBrandOffers: List<Offer>,
        val selectedTotalPriceLabel: String,
        val selectedTotalPrice: String,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val sectionDescription: String?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : PersonalizedOfferControllerItem(), SectionTrackingSubject

}
