/*
 * Each invoke creates a new relay carrying two strings plus a TrackingObject as one Triple event.
 */
package com.torrenor.gratus.ui.cart

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.tracking.TrackingObject

internal object TrackingTripleRelaySupplier :
    Function0<PublishRelay<Triple<String, String, TrackingObject>>> {
    override fun invoke() = PublishRelay.create<Triple<String, String, TrackingObject>>()
}
