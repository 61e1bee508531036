package com.torrenor.gratus.ui.gratuspass

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a `when` over items or button actions stays exhaustive only while new subtypes are
 * declared here.
 */
sealed class GratusPassControllerItem {

    // Button actions that the items can carry.
    sealed class BtnAction {

        /**
         * textColor is a resolved ARGB colour value, not a colour resource ID, while
         * backgroundResource must be a drawable resource ID.
         */
        data class IndicatorButton(
            @DrawableRes val backgroundResource: Int,
            @ColorInt val textColor: Int,
            val isEnabled: Boolean,
            val text: String,
            val url: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties

        ) : BtnAction(), ClickTrackingSubject

        /**
         * Carries only a visibility flag, with no text or URL, unlike the other buttons.
         */
        data class LiveChatButton(
            val isShow: Boolean,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction(), ClickTrackingSubject

        data class OtherProductsButton(
            val text: String,
            val url: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction(), ClickTrackingSubject

    }

}
