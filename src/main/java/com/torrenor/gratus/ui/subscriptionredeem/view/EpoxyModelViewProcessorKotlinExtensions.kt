/*
 * Kotlin builder helpers for Epoxy: each creates the generated model, runs the caller's setup
 * block on it, and adds it to the collector.
 */
package com.torrenor.gratus.ui.subscriptionredeem.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.subscriptionRedeemItemView(modelInitializer: SubscriptionRedeemItemViewModelBuilder.() -> Unit) {
    add(SubscriptionRedeemItemViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.voucherView(modelInitializer: VoucherViewModelBuilder.() -> Unit) {
    add(VoucherViewModel_().apply(modelInitializer))
}
