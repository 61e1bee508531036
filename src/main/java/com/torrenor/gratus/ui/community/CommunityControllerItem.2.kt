package com.torrenor.gratus.ui.community

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so all subclasses live in this file and a when over it can be exhaustive.
 */
sealed class CommunityControllerItem {

    sealed class BtnAction {
        data class Reply(
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : ClickTrackingSubject

        data class ViewAll(
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : ClickTrackingSubject

        /**
         * count and text are stored separately; nothing here derives text from count.
         */
        data class ViewAllReplies(
            val count: Int,
            val text: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : ClickTrackingSubject
    }

    /**
     * Data-class equality includes the tracking fields, so two buttons with the same id but
     * different tracking properties are not equal.
     */
    data class ButtonItem(
        val id: String,
        val text: String,
        val url: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject
}
