/*
 * Gives the DSL builder that adds a configured attendee video model to a collector.
 */
package com.torrenor.gratus.epoxy.consultation

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.consultationAttendView(modelInitializer: ConsultationAttendViewModelBuilder.() -> Unit) {
    add(ConsultationAttendViewModel_().apply(modelInitializer))
}
