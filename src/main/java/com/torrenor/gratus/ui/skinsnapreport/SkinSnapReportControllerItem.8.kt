package com.torrenor.gratus.ui.skinsnapreport

import com.google.gson.JsonObject
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a when over items can be checked for exhaustiveness without an else branch.
 */
sealed class SkinSnapReportControllerItem {

    data class ShareArticleDescription(val text: String) : SkinSnapReportControllerItem()
    sealed class ShareArticle : SkinSnapReportControllerItem() {
        data class Image(val url: String) : ShareArticle()
        data class Title(val content: String) : ShareArticle()
        /**
         * Holding is the only subclass, so a when on Description needs just that one branch.
         */
        sealed class Description : ShareArticle() {
            abstract val content: String
            abstract val maxLines: Int

            data class Holding(override val content: String, override val maxLines: Int) : Description()
        }

        /**
         * Carries the same four tracking fields as ClickTrackingSubject but does not implement it,
         * so it cannot be passed where one is expected. Inside ShareArticle, the name Button means
         * this class, not the outer one.
         */
        sealed class Button : ShareArticle() {
            abstract val clickAction: String
            abstract val clickTrackingObject: TrackingObject?
            abstract val appPageSectionId: Int?
            abstract val trackingProperties: TrackingProperties

            data class Holding(
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
            ) : Button()
        }
    }

    /**
     * Not a SkinSnapReportControllerItem subtype: it is nested here only, and a when over items
     * never reaches it.
     */
    sealed class BtnAction {
        data class ScrollToFreeOfferSectionButton(
            val text: String,
            val visibility: Int,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction(), ClickTrackingSubject

        data class ShareArticleButton(
            val shareUrl: String,
            val shareTitle: String,
            val shareDescription: String,
            val shareImageUrl: String,
            val trackingJson: JsonObject?,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction(), ClickTrackingSubject
    }

    /**
     * Implements only ClickTrackingSubject, so it cannot be held in a list typed as
     * SkinSnapReportControllerItem.
     */
    data class Button(
        val btnText: String,
        val btnUrl: String,
        val btnIsEnable: Boolean,
        val btnIsShow: Boolean,
        val btnDrawable: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject
}
