/*
 * Lets a TreatmentCardView be styled from a style resource, an AttributeSet, a finished Style or a
 * builder lambda, each time through a new TreatmentCardViewStyleApplier. No nested-style setters
 * are declared for this view, so a builder can only set the view's own attributes.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.TreatmentCardView
import com.torrenor.gratus.epoxy.TreatmentCardViewStyleApplier

public fun TreatmentCardView.style(@StyleRes styleRes: Int): Unit = TreatmentCardViewStyleApplier(this).apply(styleRes)

public fun TreatmentCardView.style(attrs: AttributeSet?): Unit = TreatmentCardViewStyleApplier(this).apply(attrs)

/**
 * The lambda runs on a fresh builder, and the result is applied right away. A lambda that sets
 * nothing still builds a Style, and that Style is still applied.
 */
public fun TreatmentCardView.style(builder: ExtendableStyleBuilder<TreatmentCardView>.() -> Unit): Unit =
    TreatmentCardViewStyleApplier(this).apply(ExtendableStyleBuilder<TreatmentCardView>()
        .apply(builder)
        .build())

public fun TreatmentCardView.style(style: Style): Unit = TreatmentCardViewStyleApplier(this).apply(style)

/**
 * Creates a style containing the given attributes.
 */
public inline fun treatmentCardViewStyle(builder: ExtendableStyleBuilder<TreatmentCardView>.() -> Unit): Style =
        ExtendableStyleBuilder<TreatmentCardView>().apply(builder).build()

/**
 * Adds the default attribute values for this Style.
 */
public inline fun ExtendableStyleBuilder<TreatmentCardView>.addDefault() {
    add(TreatmentCardViewStyleApplier.StyleBuilder().addDefault().build())
}
