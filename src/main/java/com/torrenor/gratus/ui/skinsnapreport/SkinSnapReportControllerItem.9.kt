package com.torrenor.gratus.ui.skinsnapreport

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class SkinSnapReportControllerItem {

    /**
     * Tracks impressions only and does not implement ClickTrackingSubject.
     */
    data class ConsultationItem(
        val isVisible: Boolean,
        val isSelected: Boolean,
        val title: String,
        val description: String,
        val consultationButton: BtnAction.ConsultationButton,
        val impressionTrackingObject: TrackingObject?
    )

    /**
     * wishListRes and wishListText hold Android resource ids; the DrawableRes and StringRes
     * annotations let lint flag any plain integer passed here.
     */
    data class CommunityBookmarkItem(
        val contentId: Int,
        val isWishList: Boolean,
        @DrawableRes
        val wishListRes: Int,
        @StringRes
        val wishListText: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Visibility and enablement are separate flags, so a button can be shown but disabled.
     */
    data class ButtonItem(
        val buttonName: String,
        val isShow: Boolean,
        val isEnable: Boolean,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject
}
