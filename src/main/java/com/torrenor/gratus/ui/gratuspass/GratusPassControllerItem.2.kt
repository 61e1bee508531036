package com.torrenor.gratus.ui.gratuspass

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/*
 * Button action types for display info buttons and the iBeauty shelf button.
 */
sealed class GratusPassControllerItem {

    sealed class BtnAction {
        sealed class DisplayInfoButton : BtnAction() {
            /**
             * targetAppPageSectionId is the section the button leads to; appPageSectionId is
             * separate tracking data and may be null.
             */
            data class Jump(
                val targetAppPageSectionId: Int,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
            ) : DisplayInfoButton(), ClickTrackingSubject

            data class DeepLink(
                val url: String,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
            ) : DisplayInfoButton(), ClickTrackingSubject

            /**
             * The only variant with no target and no click tracking, since it does not implement
             * ClickTrackingSubject.
             */
            object Disabled : DisplayInfoButton()
        }

        /**
         * Sits outside DisplayInfoButton, so a when over DisplayInfoButton never covers it.
         */
        data class IBeautyShelfButton(
            val text: String,
            val url: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction(), ClickTrackingSubject
    }

}
