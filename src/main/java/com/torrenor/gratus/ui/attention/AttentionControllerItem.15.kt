package com.torrenor.gratus.ui.attention

import androidx.annotation.DrawableRes
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class AttentionControllerItem {

    /**
     * Nesting only scopes the name: this does not extend AttentionControllerItem, so a when over
     * that class never reaches these items. Being sealed, a when over it can cover each subtype
     * without an else.
     */
    sealed class MemberExclusiveItem : ImpressionTrackingSubject {

        /**
         * Data class equality compares every field, including alpha values and tracking data, so a
         * change to any of them gives an unequal item.
         */
        data class SeedItem(
                val id: String,
                val viewAllButtonItem: ButtonItem,
                val missionItems: List<MissionItem>,
                val missionButtonItems: List<MissionButtonItem>,
                val isMissionButtonsVisible: Boolean,
                val isDividerVisible: Boolean,
                val voucherImageUrl: String,
                val voucherName: String,
                val voucherAlpha: Float,
                val isVoucherVisible: Boolean,
                val buttonItem: ButtonItem,
                val buttonAlpha: Float,
                val isButtonVisible: Boolean,
                val isButtonEnabled: Boolean,
                override val impressionAction: String,
                override val impressionTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
        ) : MemberExclusiveItem()

        /**
         * Both image fields are nullable, and the type does not require either one to be set.
         */
        data class SkinSnapReportItem(
                val id: String,
                val imageUrl: String?,
                @DrawableRes val imageResource: Int?,
                val memberName: String,
                val description: String,
                val buttonItem: ButtonItem,
                override val impressionAction: String,
                override val impressionTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
        ) : MemberExclusiveItem()

    }

}
