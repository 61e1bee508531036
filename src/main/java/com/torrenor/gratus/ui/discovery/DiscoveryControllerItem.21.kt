package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

abstract class DiscoveryControllerItem {

    /**
     * Sealed, so a `when` over it covers exactly None, Redirect and Share; each variant carries
     * the click-tracking fields that ClickTrackingSubject requires.
     */
    sealed class GroupBuyButton : ClickTrackingSubject {
        /**
         * The only variant with defaults, so it can be built from a name alone. The default
         * TrackingProperties and its TrackingUuid are created anew for each construction.
         */
        data class None(
            val name: String,
            override val clickAction: String = "none",
            override val clickTrackingObject: TrackingObject? = null,
            override val appPageSectionId: Int? = -1,
            override val trackingProperties: TrackingProperties = TrackingProperties("", "", -1, trackingUuid = TrackingUuid())

        ) : GroupBuyButton()

        data class Redirect(
            val name: String,
            val url: String,
            val isEnabled: Boolean,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : GroupBuyButton()

        data class Share(
            val name: String,
            val isEnabled: Boolean,
            val shareTitle: String,
            val shareMessage: String,
            val shareUrl: String,
            val shareImageUrl: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : GroupBuyButton()

    }
}
