package com.torrenor.gratus.ui.attention

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import java.util.Date

sealed class AttentionControllerItem {

    /**
     * Does not extend AttentionControllerItem. The nesting only scopes the name, so these items
     * cannot be passed where an AttentionControllerItem is expected.
     */
    sealed class CalendarDetailItem {

        /**
         * Sealed, so a `when` over activity entries can be exhaustive. Every entry must supply
         * both click and impression tracking data through the two interfaces.
         */
        sealed class ActivityItem : CalendarDetailItem(), ClickTrackingSubject, ImpressionTrackingSubject {

            // Subscription entry of the calendar detail list.
            data class SubscriptionItem(
                val id: String,
                val title: String,
                val description: String,
                val imageUrl: String,
                val itemTypeName: String,
                val typeShortDesc: String,
                val priceDisplay: String,
                val regularPrice: String,
                val url: String,
                val moreButtonVisibility: Int,
                override val isVisible: Boolean,
                override val date: Date,
                override val isPersonal: Boolean,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties,
                override val impressionAction: String,
                override val impressionTrackingObject: TrackingObject?
            ) : ActivityItem()

        }

    }

}
