/*
 * Models the rows a consultation item types list can show. There are product rows with display
 * text, price strings and impression tracking data, and two argument-free rows for the empty and
 * retry states. Each product row holds one button action, whose subtype is Add, Delete or
 * Disabled. Every action carries its own click tracking data along with its style and drawable
 * resource ids. Because the hierarchy is sealed, a `when` over its subtypes can be exhaustive.
 */
package com.torrenor.gratus.ui.consultationitemtypes

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class ConsultationItemTypesControllerItem {

    /**
     * Prices arrive as already formatted strings, so no number or currency handling happens here.
     * As a data class, its equality and copy cover every field, tracking data included.
     */
    data class ConsultationProductItem(
            val id: String,
            val itemTypeId: Int,
            val imageUrl: String,
            val title: String,
            val description: String,
            val price: String,
            val originalPrice: String,
            val originalPriceVisibility: Int,
            val btnAction: BtnAction,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ConsultationItemTypesControllerItem(), ImpressionTrackingSubject

    /**
     * Declared as an object, so every empty row is one shared instance.
     */
    object EmptyItem : ConsultationItemTypesControllerItem()

    object RetryItem : ConsultationItemTypesControllerItem()

    /**
     * The subtype is what tells the actions apart; isEnabled, title and styling are plain
     * constructor values, so Disabled's isEnabled is whatever the caller passes.
     */
    sealed class BtnAction : ClickTrackingSubject {
        abstract val isEnabled: Boolean
        abstract val title: String
        abstract val textAppearance: Int
        abstract val backgroundResource: Int

        /**
         * The resource annotations sit on these overrides, so lint checks the constructor
         * arguments.
         */
        data class Add(
                override val isEnabled: Boolean,
                override val title: String,
                @StyleRes override val textAppearance: Int,
                @DrawableRes override val backgroundResource: Int,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
        ) : BtnAction()

        /**
         * Has the same fields as Add; only the type differs.
         */
        data class Delete(
                override val isEnabled: Boolean,
                override val title: String,
                @StyleRes override val textAppearance: Int,
                @DrawableRes override val backgroundResource: Int,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
        ) : BtnAction()

        data class Disabled(
                override val isEnabled: Boolean,
                override val title: String,
                @StyleRes override val textAppearance: Int,
                @DrawableRes override val backgroundResource: Int,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
        ) : BtnAction()
    }
}
