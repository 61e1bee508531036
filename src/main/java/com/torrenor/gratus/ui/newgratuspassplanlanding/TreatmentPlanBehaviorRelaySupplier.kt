/*
 * Each call creates a new BehaviorRelay of treatment plan items with no initial value, so
 * subscribers get the latest accepted item when they subscribe.
 */
package com.torrenor.gratus.ui.newgratuspassplanlanding

import com.jakewharton.rxrelay2.BehaviorRelay

internal object TreatmentPlanBehaviorRelaySupplier :
    () -> BehaviorRelay<NewGratusPassPlanLandingControllerItem.TreatmentPlanItem> {
    override fun invoke(): BehaviorRelay<NewGratusPassPlanLandingControllerItem.TreatmentPlanItem> =
        BehaviorRelay.create()
}
