package com.torrenor.gratus.ui.skinsnapreport

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class SkinSnapReportControllerItem {

    sealed class BtnAction {

        /**
         * Each button supplies the ClickTrackingSubject members itself, so click tracking needs no
         * check of the button type.
         */
        data class ConsultationButton(
            val url: String,
            val text: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction(), ClickTrackingSubject

        data class ChartButton(
            val skinSnapIndicatorId: Int,
            val text: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction(), ClickTrackingSubject

        /**
         * Nested sealed level, so an exhaustive when over BtnAction can match all free-offer
         * buttons as one branch; a new subclass here must be handled wherever LeftButton is
         * matched.
         */
        sealed class FreeOfferButton : BtnAction() {

            data class LeftButton(
                val visibility: Int,
                val text: String,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
            ) : FreeOfferButton(), ClickTrackingSubject
        }
    }
}
