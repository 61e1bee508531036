/*
 * Connects GratusPassPlanTreatmentPlanView to Paris styling in the same way as the other extension
 * files here. Style builders produce Style values, and the style overloads apply a resource,
 * attributes, a Style, or a lambda result through a GratusPassPlanTreatmentPlanViewStyleApplier
 * made for each call.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.GratusPassPlanTreatmentPlanView
import com.torrenor.gratus.epoxy.GratusPassPlanTreatmentPlanViewStyleApplier

fun ExtendableStyleBuilder<GratusPassPlanTreatmentPlanView>.addDefault() {
    add(GratusPassPlanTreatmentPlanViewStyleApplier.StyleBuilder().addDefault().build())
}

fun GratusPassPlanTreatmentPlanView.style(@StyleRes styleRes: Int) {
    GratusPassPlanTreatmentPlanViewStyleApplier(this).apply(styleRes)
}

fun GratusPassPlanTreatmentPlanView.style(attrs: AttributeSet?) {
    GratusPassPlanTreatmentPlanViewStyleApplier(this).apply(attrs)
}

fun gratusPassPlanTreatmentPlanViewStyle(builder: ExtendableStyleBuilder<GratusPassPlanTreatmentPlanView>.() -> Unit): Style {
    return ExtendableStyleBuilder<GratusPassPlanTreatmentPlanView>().apply(builder).build()
}

fun GratusPassPlanTreatmentPlanView.style(style: Style) {
    GratusPassPlanTreatmentPlanViewStyleApplier(this).apply(style)
}

/**
 * The lambda runs on a new builder, so only what it adds ends up in the applied Style, including
 * the defaults only if it calls addDefault.
 */
fun GratusPassPlanTreatmentPlanView.style(builder: ExtendableStyleBuilder<GratusPassPlanTreatmentPlanView>.() -> Unit) {
    GratusPassPlanTreatmentPlanViewStyleApplier(this).apply(ExtendableStyleBuilder<GratusPassPlanTreatmentPlanView>().apply(builder).build())
}
