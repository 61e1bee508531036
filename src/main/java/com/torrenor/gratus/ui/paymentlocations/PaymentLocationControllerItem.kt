/*
 * Defines what the payment-location list can hold: a sealed hierarchy with one variant carrying
 * display text, coordinates and the fields demanded by both impression and click tracking
 * interfaces.
 */
package com.torrenor.gratus.ui.paymentlocations

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class PaymentLocationControllerItem {

    /**
     * The controller sends latitude and longitude as a pair on click; data-class equality compares
     * every field, tracking ones included.
     */
    data class LocationItem(
        val locationId: Int,
        val locationName: String,
        val locationDesc: String,
        val tel: String,
        val latitude: Double,
        val longitude: Double,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?
    ) : PaymentLocationControllerItem(), ImpressionTrackingSubject, ClickTrackingSubject

}
