/*
 * Each call creates a separate PublishRelay of button actions, which emits only values accepted
 * after subscription.
 */
package com.torrenor.gratus.ui.newgratuspassplanlanding

import com.jakewharton.rxrelay2.PublishRelay

internal object BtnActionRelaySupplier : () -> PublishRelay<NewGratusPassPlanLandingViewState.BtnAction> {
    override fun invoke(): PublishRelay<NewGratusPassPlanLandingViewState.BtnAction> = PublishRelay.create()
}
