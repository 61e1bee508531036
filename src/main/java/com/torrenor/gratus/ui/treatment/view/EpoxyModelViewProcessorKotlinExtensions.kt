/*
 * Extension functions that let an Epoxy ModelCollector build the treatment screen's item models in
 * DSL form. Each one creates a new instance of the matching model class, runs the caller's
 * initializer lambda on it, and adds it to the collector.
 */
package com.torrenor.gratus.ui.treatment.view

import com.airbnb.epoxy.ModelCollector

/**
 * Properties are set inside apply before add is called, so the collector only receives a model
 * that is already configured. Every function below follows the same pattern.
 */
fun ModelCollector.beforeAfterSliderView(modelInitializer: BeforeAfterSliderViewModelBuilder.() -> Unit) {
    add(BeforeAfterSliderViewModel_().apply(modelInitializer))
}

fun ModelCollector.beforeAfterView(modelInitializer: BeforeAfterViewModelBuilder.() -> Unit) {
    add(BeforeAfterViewModel_().apply(modelInitializer))
}

fun ModelCollector.introductionView(modelInitializer: IntroductionViewModelBuilder.() -> Unit) {
    add(IntroductionViewModel_().apply(modelInitializer))
}

fun ModelCollector.learnMoreView(modelInitializer: LearnMoreViewModelBuilder.() -> Unit) {
    add(LearnMoreViewModel_().apply(modelInitializer))
}

fun ModelCollector.treatmentKolItemView(modelInitializer: TreatmentKolItemViewModelBuilder.() -> Unit) {
    add(TreatmentKolItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.treatmentPartsView(modelInitializer: TreatmentPartsViewModelBuilder.() -> Unit) {
    add(TreatmentPartsViewModel_().apply(modelInitializer))
}

fun ModelCollector.treatmentPriceItemView(modelInitializer: TreatmentPriceItemViewModelBuilder.() -> Unit) {
    add(TreatmentPriceItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.youtubeSliderView(modelInitializer: YoutubeSliderViewModelBuilder.() -> Unit) {
    add(YoutubeSliderViewModel_().apply(modelInitializer))
}
