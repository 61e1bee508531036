/*
 * Gives five Kotlin DSL functions on Epoxy's ModelCollector, one per model view in this package.
 * Each creates a fresh generated model, runs the caller's builder block on it, and adds the model
 * to the collector.
 */
package com.torrenor.gratus.epoxy.aibodysnap

import com.airbnb.epoxy.ModelCollector

/**
 * [AiBodySnapBodyPicChartContainerView]
 */
inline fun ModelCollector.aiBodySnapBodyPicChartContainerView(modelInitializer: AiBodySnapBodyPicChartContainerViewModelBuilder.() -> Unit) {
    // apply runs the builder block before add, so every prop the caller sets is already on the
    // model when the collector receives it.
    add(AiBodySnapBodyPicChartContainerViewModel_().apply(modelInitializer))
}

/**
 * [AiBodySnapComparisionView]
 */
inline fun ModelCollector.aiBodySnapComparisionView(modelInitializer: AiBodySnapComparisionViewModelBuilder.() -> Unit) {
    add(AiBodySnapComparisionViewModel_().apply(modelInitializer))
}

/**
 * [AiBodySnapFloatingButtonView]
 */
inline fun ModelCollector.aiBodySnapFloatingButtonView(modelInitializer: AiBodySnapFloatingButtonViewModelBuilder.() -> Unit) {
    add(AiBodySnapFloatingButtonViewModel_().apply(modelInitializer))
}

/**
 * [AiBodySnapIndexView]
 */
inline fun ModelCollector.aiBodySnapIndexView(modelInitializer: AiBodySnapIndexViewModelBuilder.() -> Unit) {
    add(AiBodySnapIndexViewModel_().apply(modelInitializer))
}

/**
 * [AiBodySnapTestimonialView]
 */
inline fun ModelCollector.aiBodySnapTestimonialView(modelInitializer: AiBodySnapTestimonialViewModelBuilder.() -> Unit) {
    add(AiBodySnapTestimonialViewModel_().apply(modelInitializer))
}
