package com.torrenor.gratus.ui.newgratuspassplanlanding

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class NewGratusPassPlanLandingControllerItem {

    /**
     * Sealed, so a `when` over buttons is exhaustive and any new variant must be handled there.
     * The tracking properties each subclass overrides come from ClickTrackingSubject.
     */
    sealed class ButtonItem : ClickTrackingSubject {
        abstract val name: String
        abstract val isEnabled: Boolean
        abstract val isShow: Boolean
        abstract val url: String
        /**
         * The annotation targets the getter, so lint checks reads made through ButtonItem; the
         * data-class overrides do not repeat it.
         */
        @get:DrawableRes
        abstract val backgroundResource: Int
        @get:ColorInt
        abstract val textColor: Int

        data class PresentButton(
            override val name: String,
            override val isEnabled: Boolean,
            override val isShow: Boolean,
            override val url: String,
            override val backgroundResource: Int,
            override val textColor: Int,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : ButtonItem()

        data class DeepLinkButton(
            override val name: String,
            override val isEnabled: Boolean,
            override val isShow: Boolean,
            override val url: String,
            override val backgroundResource: Int,
            override val textColor: Int,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : ButtonItem()

        /**
         * The only variant with itemTypeId and priceTypeId. Data-class equality includes both, so
         * otherwise identical buttons differ if either id differs.
         */
        data class AddToCartButton(
            override val name: String,
            override val isEnabled: Boolean,
            override val isShow: Boolean,
            override val url: String,
            val itemTypeId: Int,
            val priceTypeId: Int,
            override val backgroundResource: Int,
            override val textColor: Int,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : ButtonItem()
    }

}
