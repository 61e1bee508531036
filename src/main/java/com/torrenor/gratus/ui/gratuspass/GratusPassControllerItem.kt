package com.torrenor.gratus.ui.gratuspass

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class GratusPassControllerItem {

    abstract val appPageSectionId: Int

    /**
     * Banner impressions are tracked through ImpressionTrackingSubject.
     */
    data class BannerItem(
            val isVisible: Boolean,
            val imageUrl: String,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject


    sealed class BtnAction {

        sealed class CardInfoButton : BtnAction() {

            /**
             * A `when` over CardInfoButton can be exhaustive with just BrowseMembership and
             * BrowseCardPlans, so adding a button type forces every such `when` to handle it.
             */
            abstract val isShow: Boolean
            abstract val isEnabled: Boolean
            abstract val text: String

            data class BrowseMembership(
                    override val isEnabled: Boolean,
                    override val isShow: Boolean,
                    override val text: String
            ) : CardInfoButton()

            /**
             * Only this button implements ClickTrackingSubject, so it alone carries click tracking
             * data; BrowseMembership has none.
             */
            data class BrowseCardPlans(
                    override val isEnabled: Boolean,
                    override val isShow: Boolean,
                    override val text: String,

                    override val clickAction: String,
                    override val clickTrackingObject: TrackingObject?,
                    override val appPageSectionId: Int?,
                    override val trackingProperties: TrackingProperties
            ) : CardInfoButton(), ClickTrackingSubject
        }

    }

}
