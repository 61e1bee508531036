/*
 * Models the rows a Gratus Pass membership dialog controller can show: a card image, a divider, a
 * title, description text, and two upgrade buttons. Because the class is sealed, a `when` over an
 * item can cover every case without an else branch. Both button types also implement
 * ClickTrackingSubject, so click handling can read their tracking data.
 */
package com.torrenor.gratus.ui.gratuspassmembership

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class GratusPassMembershipDialogControllerItem {

    data class CardItem(val imageUrl: String) : GratusPassMembershipDialogControllerItem()

    /**
     * A singleton with no data, so every divider row is the same instance.
     */
    object DividerItem : GratusPassMembershipDialogControllerItem()

    data class DescriptionItem(
            val id: String,
            val description: String
    ) : GratusPassMembershipDialogControllerItem()

    data class TitleItem(val title: String) : GratusPassMembershipDialogControllerItem()

    /**
     * Has the same fields as ScheduleUpgradeButtonItem; only the type tells an instant upgrade
     * apart from a scheduled one.
     */
    data class InstantUpgradeButtonItem(
            val isNewCart: Boolean,
            val itemTypeId: Int,
            val priceTypeId: Int,
            val url: String,
            val text: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : GratusPassMembershipDialogControllerItem(), ClickTrackingSubject

    data class ScheduleUpgradeButtonItem(
            val isNewCart: Boolean,
            val itemTypeId: Int,
            val priceTypeId: Int,
            val url: String,
            val text: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : GratusPassMembershipDialogControllerItem(), ClickTrackingSubject
}
