package com.torrenor.gratus.ui.attention

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class AttentionControllerItem {

    /**
     * Nested only by name: neither this hierarchy nor MissionItem extends AttentionControllerItem,
     * so a when over AttentionControllerItem sees only MenuSection.
     */
    sealed class MissionButtonItem {

        /**
         * Image and title are Android resource IDs, while CtaItem carries a ready title string and
         * a url.
         */
        data class CompletedItem(
                val id: String,
                @DrawableRes
                val imageResource: Int,
                @StringRes
                val titleStringResource: Int,
                val alpha: Float
        ) : MissionButtonItem()

        data class CtaItem(
                val id: String,
                val url: String,
                val title: String,
                val alpha: Float,
                val isEnabled: Boolean,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
        ) : MissionButtonItem(), ClickTrackingSubject
    }

    data class MissionItem(
            val imageUrl: String,
            val contentName: String,
            val alpha: Float
    )

    /**
     * One object supplies both impression and click tracking fields, since it implements both
     * tracking interfaces.
     */
    data class MenuSection(
            val buttonName: String,
            val menus: List<MenuItem>,
            override val displaySeq: Int,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val sectionDescription: String?
    ) : AttentionControllerItem(), SectionTrackingSubject, ClickTrackingSubject

}
