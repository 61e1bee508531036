/*
 * Connects NewGratusPassBookedTreatmentView to its style applier with Kotlin extensions. Styles
 * can be prepared as Style values through an ExtendableStyleBuilder and its default-style helper.
 * They can also be applied at once to a view from a Style, a resource id, an AttributeSet or a
 * builder block, with each call using a fresh applier.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.NewGratusPassBookedTreatmentView
import com.torrenor.gratus.epoxy.NewGratusPassBookedTreatmentViewStyleApplier

fun ExtendableStyleBuilder<NewGratusPassBookedTreatmentView>.addDefault() {
    add(
            NewGratusPassBookedTreatmentViewStyleApplier.StyleBuilder()
                    .addDefault()
                    .build()
    )
}

/**
 * Only builds the Style, and no view is styled until that Style is passed to style(Style).
 */
fun newGratusPassBookedTreatmentViewStyle(
        builder: ExtendableStyleBuilder<NewGratusPassBookedTreatmentView>.() -> Unit) =
        ExtendableStyleBuilder<NewGratusPassBookedTreatmentView>()
                .apply(builder)
                .build()

fun NewGratusPassBookedTreatmentView.style(style: Style) = NewGratusPassBookedTreatmentViewStyleApplier(this).apply(style)

fun NewGratusPassBookedTreatmentView.style(@StyleRes styleRes: Int) = NewGratusPassBookedTreatmentViewStyleApplier(this).apply(styleRes)

fun NewGratusPassBookedTreatmentView.style(attrs: AttributeSet?) = NewGratusPassBookedTreatmentViewStyleApplier(this).apply(attrs)

/**
 * Shortcut for building with newGratusPassBookedTreatmentViewStyle and then calling style(Style).
 */
fun NewGratusPassBookedTreatmentView.style(builder: ExtendableStyleBuilder<NewGratusPassBookedTreatmentView>.() -> Unit) =
        NewGratusPassBookedTreatmentViewStyleApplier(this).apply(
                ExtendableStyleBuilder<NewGratusPassBookedTreatmentView>()
                        .apply(builder)
                        .build()
        )
