/*
 * Each function creates a generated model, applies the caller's initializer, then adds it to the
 * collector, so controllers declare these views in builder blocks.
 */
package com.torrenor.gratus.ui.treatmentgrab.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.certificatesLayout(modelInitializer: CertificatesLayoutModelBuilder.() -> Unit) {
    CertificatesLayoutModel_().apply { modelInitializer() }.also { add(it) }
}

fun ModelCollector.treatmentFourStepsView(modelInitializer: TreatmentFourStepsViewModelBuilder.() -> Unit) {
    TreatmentFourStepsViewModel_().apply { modelInitializer() }.also { add(it) }
}
