package com.torrenor.gratus.ui.skinsnapreport

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

abstract class SkinSnapReportControllerItem {

    /**
     * Sealed, so a `when` over a BtnAction must handle ReportButton and every RecommendationButton
     * subtype.
     */
    sealed class BtnAction {

        /**
         * Not a RecommendationButton, so it has no text-agnostic visibility or isEnable state of
         * its own.
         */
        data class ReportButton(val skinSnapIndicatorId: Int, val text: String,
                                override val clickAction: String,
                                override val clickTrackingObject: TrackingObject?,
                                override val appPageSectionId: Int?,
                                override val trackingProperties: TrackingProperties) : BtnAction(), ClickTrackingSubject

        /**
         * The private constructor means only the nested classes can extend this, so a `when` over
         * a RecommendationButton is exhaustive with AddToCampaignCart and DeepLink.
         */
        sealed class RecommendationButton private constructor() : BtnAction(), ClickTrackingSubject {
            abstract val text: String
            abstract val visibility: Int
            abstract val isEnable: Boolean

            data class AddToCampaignCart(
                val isNewCart: Boolean, val itemTypeId: Int, val priceTypeId: Int, override val visibility: Int,
                override val isEnable: Boolean,
                override val text: String,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
            )
                : RecommendationButton()

            data class DeepLink(val url: String, override val visibility: Int, override val isEnable: Boolean,
                                override val text: String,
                                override val clickAction: String,
                                override val clickTrackingObject: TrackingObject?,
                                override val appPageSectionId: Int?,
                                override val trackingProperties: TrackingProperties
            )
                : RecommendationButton()
        }
    }
}
