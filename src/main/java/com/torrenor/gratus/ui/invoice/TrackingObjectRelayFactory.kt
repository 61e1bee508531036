/*
 * Creates a new PublishRelay on each call, typed to carry tracking objects that may be null.
 */
package com.torrenor.gratus.ui.invoice

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.tracking.TrackingObject

internal object TrackingObjectRelayFactory : () -> PublishRelay<TrackingObject?> {

    override fun invoke(): PublishRelay<TrackingObject?> =
        PublishRelay.create()
}
