/*
 * Lets RecommendTreatmentItemView be styled from a Style object, a @StyleRes id, an XML
 * AttributeSet or a DSL block, each handed to a newly made RecommendTreatmentItemViewStyleApplier.
 * The DSL overload first turns the block into a Style through recommendTreatmentItemViewStyle,
 * then applies it like any other Style.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.RecommendTreatmentItemView
import com.torrenor.gratus.epoxy.RecommendTreatmentItemViewStyleApplier

fun ExtendableStyleBuilder<RecommendTreatmentItemView>.addDefault() {
    add(
        RecommendTreatmentItemViewStyleApplier.StyleBuilder()
            .addDefault()
            .build()
    )
}

inline fun recommendTreatmentItemViewStyle(builder: ExtendableStyleBuilder<RecommendTreatmentItemView>.() -> Unit): Style {
    return ExtendableStyleBuilder<RecommendTreatmentItemView>().apply(builder).build()
}

fun RecommendTreatmentItemView.style(style: Style) {
    RecommendTreatmentItemViewStyleApplier(this).apply(style)
}

fun RecommendTreatmentItemView.style(@StyleRes styleRes: Int) {
    RecommendTreatmentItemViewStyleApplier(this).apply(styleRes)
}

/**
 * attrs is nullable and is passed through unchanged, so whatever a null set means is left to the
 * applier.
 */
fun RecommendTreatmentItemView.style(attrs: AttributeSet?) {
    RecommendTreatmentItemViewStyleApplier(this).apply(attrs)
}

inline fun RecommendTreatmentItemView.style(builder: ExtendableStyleBuilder<RecommendTreatmentItemView>.() -> Unit) {
    RecommendTreatmentItemViewStyleApplier(this).apply(recommendTreatmentItemViewStyle(builder))
}
