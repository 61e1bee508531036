/*
 * Each call returns a new PublishRelay of button items, which keeps no value and replays nothing
 * to late subscribers.
 */
package com.torrenor.gratus.ui.newgratuspassplanlanding

import com.jakewharton.rxrelay2.PublishRelay

internal object ButtonItemRelaySupplier :
    () -> PublishRelay<NewGratusPassPlanLandingControllerItem.ButtonItem> {
    override fun invoke(): PublishRelay<NewGratusPassPlanLandingControllerItem.ButtonItem> = PublishRelay.create()
}
