package com.torrenor.gratus.ui.gratuspass

import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class GratusPassControllerItem {

    /**
     * shareBanner must be supplied even when hasShareBanner is false, because the flag, not
     * nullability, decides whether it applies.
     */
    data class CardInfoSection(
            val id: String,
            val imageUrl: String,
            val memberName: String,
            val contractEndDateTime: String,
            val reminder: String,
            val cardInfoButton: BtnAction.CardInfoButton,
            val btnJoinVisibility: Int,
            val discountInfoItems: List<DiscountInfoItem>,
            val liveChatButton: BtnAction.LiveChatButton,
            val hasShareBanner: Boolean,
            val shareBanner: ShareBanner,
            override val appPageSectionId: Int,
            override val sectionDescription: String?,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val trackingProperties: TrackingProperties
    ) : GratusPassControllerItem(),
            SectionTrackingSubject

    /**
     * Nested here but not a subclass, so it cannot be a controller item itself. It is carried
     * inside CardInfoSection.discountInfoItems. The CharSequence description allows styled text,
     * not only plain strings.
     */
    data class DiscountInfoItem(
            val id: String,
            val alpha: Float,
            val isEnabled: Boolean,
            val imageUrl: String,
            val title: String,
            val description: CharSequence,
            val discountIntoButton: BtnAction.DisplayInfoButton
    )

    /**
     * Also not a subclass of GratusPassControllerItem, just a value grouped under it.
     */
    data class IBeautyShelfItem(
            val description: String,
            val iBeautyShelfButton: BtnAction.IBeautyShelfButton
    )
}
