/*
 * Creates the big-item Epoxy model, runs the initializer to set its props, then adds it to the
 * collector.
 */
package com.torrenor.gratus.ui.livestreaming.landing.view

import com.airbnb.epoxy.ModelCollector

internal inline fun ModelCollector.liveStreamingLandingBigItemView(
    crossinline modelInitializer: LiveStreamingLandingBigItemViewModelBuilder.() -> Unit,
) {
    val model = LiveStreamingLandingBigItemViewModel_().apply(modelInitializer)
    add(model)
}
