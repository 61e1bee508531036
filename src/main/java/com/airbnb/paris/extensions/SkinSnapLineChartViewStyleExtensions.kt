/*
 * Extension functions that style SkinSnapLineChartView through its Paris style applier, from a
 * Style, a style resource, XML attributes or a builder lambda. Each style call creates its own
 * applier, so calls share no state with each other.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.SkinSnapLineChartView
import com.torrenor.gratus.epoxy.SkinSnapLineChartViewStyleApplier

/**
 * Builds the applier's default style and adds the result to this builder as a single Style.
 */
fun ExtendableStyleBuilder<SkinSnapLineChartView>.addDefault() {
    SkinSnapLineChartViewStyleApplier.StyleBuilder().addDefault().build().let {
        this.add(it)
    }
}

fun skinSnapLineChartViewStyle(builder: ExtendableStyleBuilder<SkinSnapLineChartView>.() -> Unit): Style {
    return ExtendableStyleBuilder<SkinSnapLineChartView>().apply(builder).build()
}

fun SkinSnapLineChartView.style(style: Style) {
    SkinSnapLineChartViewStyleApplier(this).apply(style)
}

fun SkinSnapLineChartView.style(@StyleRes styleRes: Int) {
    SkinSnapLineChartViewStyleApplier(this).apply(styleRes)
}

fun SkinSnapLineChartView.style(attrs: AttributeSet?) {
    SkinSnapLineChartViewStyleApplier(this).apply(attrs)
}

fun SkinSnapLineChartView.style(builder: ExtendableStyleBuilder<SkinSnapLineChartView>.() -> Unit) {
    SkinSnapLineChartViewStyleApplier(this).apply(ExtendableStyleBuilder<SkinSnapLineChartView>().apply(builder).build())
}
