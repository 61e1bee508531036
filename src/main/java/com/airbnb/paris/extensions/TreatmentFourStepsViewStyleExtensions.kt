/*
 * Lets a TreatmentFourStepsView be styled from a style resource, an AttributeSet, a finished Style
 * or a builder lambda, each time through a new TreatmentFourStepsViewStyleApplier. The builder
 * overloads accept only ExtendableStyleBuilder typed to this view, so attribute setters for other
 * views are not offered inside them.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.ui.treatmentgrab.view.TreatmentFourStepsView
import com.torrenor.gratus.ui.treatmentgrab.view.TreatmentFourStepsViewStyleApplier

public fun TreatmentFourStepsView.style(@StyleRes styleRes: Int): Unit =
    TreatmentFourStepsViewStyleApplier(this)
        .apply(styleRes)

public fun TreatmentFourStepsView.style(attrs: AttributeSet?): Unit =
    TreatmentFourStepsViewStyleApplier(this)
        .apply(attrs)

/**
 * Builds the lambda's attributes into one Style before any of them reach the view. An exception
 * thrown in the lambda therefore stops the call before the applier sees anything.
 */
public fun TreatmentFourStepsView.style(
    builder: ExtendableStyleBuilder<TreatmentFourStepsView>.() -> Unit
): Unit = TreatmentFourStepsViewStyleApplier(this)
    .apply(ExtendableStyleBuilder<TreatmentFourStepsView>()
        .apply(builder)
        .build()
    )

public fun TreatmentFourStepsView.style(style: Style): Unit =
    TreatmentFourStepsViewStyleApplier(this)
        .apply(style)

/**
 * Creates a style containing the given attributes.
 */
public inline fun treatmentFourStepsViewStyle(
    builder: ExtendableStyleBuilder<TreatmentFourStepsView>.() -> Unit
): Style = ExtendableStyleBuilder<TreatmentFourStepsView>().apply(builder).build()

/**
 * Adds the default attribute values for this Style.
 */
public inline fun ExtendableStyleBuilder<TreatmentFourStepsView>.addDefault() {
    // Builds the defaults into a separate Style and adds it to this builder.
    add(TreatmentFourStepsViewStyleApplier.StyleBuilder().addDefault().build())
}
