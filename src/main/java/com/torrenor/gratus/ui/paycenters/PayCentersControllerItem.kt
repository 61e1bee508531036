/*
 * Defines the closed set of row kinds a pay-centers list can hold; being sealed, a `when` over it
 * can be exhaustive without an else branch.
 */
package com.torrenor.gratus.ui.paycenters

import androidx.annotation.DrawableRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class PayCentersControllerItem {

    data class TitleItem(
        val id: String,
        val text: String
    ) : PayCentersControllerItem()

    data class PayCenterItem(
        val id: Int,
        val name: String,
        val phoneNumber: String
    ) : PayCentersControllerItem()

    data class OpeningHoursItem(
        val openingHours: String
    ) : PayCentersControllerItem()

    data class RemarksItem(
        val remarks: String
    ) : PayCentersControllerItem()

    /**
     * The only row carrying click-tracking data, supplied by overriding the ClickTrackingSubject
     * members; lint checks that drawableResource is a drawable resource id.
     */
    data class LocationsToggleItem(
        val text: String,
        @DrawableRes val drawableResource: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : PayCentersControllerItem(), ClickTrackingSubject

    /**
     * A single shared instance with no fields, so every retry row is equal.
     */
    object RetryItem : PayCentersControllerItem()
}
