/*
 * Gives DSL builders for the common-package models: each creates a new generated model, runs the
 * caller's setup block on it, and adds it to the collector.
 */
package com.torrenor.gratus.epoxy.common

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.commonTitleView(modelInitializer: CommonTitleViewModelBuilder.() -> Unit) {
    add(CommonTitleViewModel_().apply(modelInitializer))
}
inline fun ModelCollector.gamificationLandingBanner(modelInitializer: GamificationLandingBannerModelBuilder.() -> Unit) {
    add(GamificationLandingBannerModel_().apply(modelInitializer))
}
