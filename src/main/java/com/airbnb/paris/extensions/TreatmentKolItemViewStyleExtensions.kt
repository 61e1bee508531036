/*
 * Lets a TreatmentKolItemView be styled from a style resource, an AttributeSet, a finished Style
 * or a builder lambda. Each call goes through a new TreatmentKolItemViewStyleApplier and applies
 * at once. treatmentKolItemViewStyle only builds a Style, which can be stored and passed later to
 * the Style overload.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.ui.treatment.view.TreatmentKolItemView
import com.torrenor.gratus.ui.treatment.view.TreatmentKolItemViewStyleApplier

public fun TreatmentKolItemView.style(@StyleRes styleRes: Int): Unit =
    TreatmentKolItemViewStyleApplier(this)
        .apply(styleRes)

/**
 * The AttributeSet may be null, and it is handed to the applier unchanged.
 */
public fun TreatmentKolItemView.style(attrs: AttributeSet?): Unit = TreatmentKolItemViewStyleApplier(this).apply(attrs)

public fun TreatmentKolItemView.style(
    builder: ExtendableStyleBuilder<TreatmentKolItemView>.() -> Unit
): Unit = TreatmentKolItemViewStyleApplier(this)
    .apply(ExtendableStyleBuilder<TreatmentKolItemView>()
        .apply(builder)
        .build()
    )

public fun TreatmentKolItemView.style(style: Style): Unit =
    TreatmentKolItemViewStyleApplier(this).apply(style)

/**
 * Creates a style containing the given attributes.
 */
public inline fun treatmentKolItemViewStyle(
    builder: ExtendableStyleBuilder<TreatmentKolItemView>.() -> Unit
): Style = ExtendableStyleBuilder<TreatmentKolItemView>().apply(builder).build()

/**
 * Adds the default attribute values for this Style.
 */
public inline fun ExtendableStyleBuilder<TreatmentKolItemView>.addDefault() {
    // The defaults come from the applier's StyleBuilder and are added as one built Style.
    add(TreatmentKolItemViewStyleApplier.StyleBuilder().addDefault().build())
}
