/*
 * Builds and applies Paris styles for HomeBrandAppTreatmentItemView. A builder lambda becomes a
 * Style, and addDefault can include the applier's default style in it. Each style overload wraps
 * the receiver in a new HomeBrandAppTreatmentItemViewStyleApplier and passes it a Style, a style
 * resource or an AttributeSet.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.HomeBrandAppTreatmentItemView
import com.torrenor.gratus.epoxy.HomeBrandAppTreatmentItemViewStyleApplier

fun homeBrandAppTreatmentItemViewStyle(builder: ExtendableStyleBuilder<HomeBrandAppTreatmentItemView>.() -> Unit) : Style {
    return ExtendableStyleBuilder<HomeBrandAppTreatmentItemView>().apply(builder).build()
}

fun ExtendableStyleBuilder<HomeBrandAppTreatmentItemView>.addDefault() {
    add(HomeBrandAppTreatmentItemViewStyleApplier.StyleBuilder().addDefault().build())
}

fun HomeBrandAppTreatmentItemView.style (style: Style) {
    HomeBrandAppTreatmentItemViewStyleApplier(this).apply(style)
}

fun HomeBrandAppTreatmentItemView.style (@StyleRes styleRes: Int) {
    HomeBrandAppTreatmentItemViewStyleApplier(this).apply(styleRes)
}

fun HomeBrandAppTreatmentItemView.style (attrs: AttributeSet?) {
    HomeBrandAppTreatmentItemViewStyleApplier(this).apply(attrs)
}

/**
 * Builds a Style from the lambda and applies it at once. Use homeBrandAppTreatmentItemViewStyle
 * instead when the Style must be kept.
 */
inline fun HomeBrandAppTreatmentItemView.style(builder: ExtendableStyleBuilder<HomeBrandAppTreatmentItemView>.() -> Unit)= HomeBrandAppTreatmentItemViewStyleApplier(this).apply(ExtendableStyleBuilder<HomeBrandAppTreatmentItemView>().apply(builder).build())
