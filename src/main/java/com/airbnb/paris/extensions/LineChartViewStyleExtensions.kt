/*
 * Styling helpers for LineChartView built on Paris. Every style overload constructs a
 * LineChartViewStyleApplier over the receiver and calls its apply with the given resource, Style,
 * AttributeSet or lambda-built Style.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.LineChartView
import com.torrenor.gratus.epoxy.LineChartViewStyleApplier

/**
 * Builds the default style through the generated StyleBuilder and adds it to this builder as a
 * single Style.
 */
inline fun ExtendableStyleBuilder<LineChartView>.addDefault() {
    add(LineChartViewStyleApplier.StyleBuilder().addDefault().build())
}

inline fun LineChartView.style(@StyleRes validStyleRes: Int) =
    LineChartViewStyleApplier(this).apply(validStyleRes)

inline fun lineChartViewStyle(builderFunction: ExtendableStyleBuilder<LineChartView>.() -> Unit) =
    ExtendableStyleBuilder<LineChartView>().apply { builderFunction() }.build()

inline fun LineChartView.style(validStyle: Style) =
    LineChartViewStyleApplier(this).apply(validStyle)

inline fun LineChartView.style(validAttributeSet: AttributeSet?) =
    LineChartViewStyleApplier(this).apply(validAttributeSet)

inline fun LineChartView.style(builderFunction: ExtendableStyleBuilder<LineChartView>.() -> Unit) =
    LineChartViewStyleApplier(this).apply(ExtendableStyleBuilder<LineChartView>().apply { builderFunction() }.build())
