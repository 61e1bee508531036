/*
 * Lets a TreatmentCartItemView be styled from a style resource, an AttributeSet, a finished Style
 * or a builder lambda. Each call goes through a new TreatmentCartItemViewStyleApplier and applies
 * at once. treatmentCartItemViewStyle builds a Style without applying it, so one Style can be
 * reused across several views.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.TreatmentCartItemView
import com.torrenor.gratus.epoxy.TreatmentCartItemViewStyleApplier

public fun TreatmentCartItemView.style(@StyleRes styleRes: Int): Unit = TreatmentCartItemViewStyleApplier(this).apply(styleRes)

public fun TreatmentCartItemView.style(attrs: AttributeSet?): Unit = TreatmentCartItemViewStyleApplier(this).apply(attrs)

public fun TreatmentCartItemView.style(builder: ExtendableStyleBuilder<TreatmentCartItemView>.() -> Unit): Unit =
    TreatmentCartItemViewStyleApplier(this).apply(ExtendableStyleBuilder<TreatmentCartItemView>()
        .apply(builder)
        .build())

public fun TreatmentCartItemView.style(style: Style): Unit = TreatmentCartItemViewStyleApplier(this).apply(style)

/**
 * Creates a style containing the given attributes.
 */
public inline fun treatmentCartItemViewStyle(builder: ExtendableStyleBuilder<TreatmentCartItemView>.() -> Unit): Style =
        ExtendableStyleBuilder<TreatmentCartItemView>().apply(builder).build()

/**
 * Adds the default attribute values for this Style.
 */
public inline fun ExtendableStyleBuilder<TreatmentCartItemView>.addDefault() {
    // Builds the applier's default values into a single Style and adds it to this builder. The
    // defaults are then part of whatever Style this builder later produces.
    add(TreatmentCartItemViewStyleApplier.StyleBuilder().addDefault().build())
}
