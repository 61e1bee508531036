/*
 * Creates a new PublishRelay for button actions on every call, so callers never share one.
 */
package com.torrenor.gratus.ui.gratuspass

import com.jakewharton.rxrelay2.PublishRelay

internal val BtnActionRelayFactory: () -> PublishRelay<GratusPassControllerItem.BtnAction> = { PublishRelay.create() }
