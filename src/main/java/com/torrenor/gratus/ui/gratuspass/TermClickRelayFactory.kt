/*
 * Creates a new relay of (Int, nullable TrackingObject) pairs on every call.
 */
package com.torrenor.gratus.ui.gratuspass

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.tracking.TrackingObject

internal val TermClickRelayFactory: () -> PublishRelay<Pair<Int, TrackingObject?>> = { PublishRelay.create() }
