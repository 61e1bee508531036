/*
 * Supplies the Paris styling helpers for SkinSnapReportChartView. Data flows one way: a lambda
 * configures an ExtendableStyleBuilder, build() yields a Style, and a
 * SkinSnapReportChartViewStyleApplier created per call applies that Style to the view. Resource
 * IDs and attribute sets skip the builder and go straight to the applier.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.SkinSnapReportChartView
import com.torrenor.gratus.epoxy.SkinSnapReportChartViewStyleApplier

/**
 * Adds the default style for [com.torrenor.gratus.epoxy.SkinSnapReportChartView] to the current style.
 */
fun ExtendableStyleBuilder<SkinSnapReportChartView>.addDefault() {
  // The inner builder is finished with build() before add, so only the completed default Style
  // reaches the outer builder.
  add(SkinSnapReportChartViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * Builds a style for [com.torrenor.gratus.epoxy.SkinSnapReportChartView].
 */
fun skinSnapReportChartViewStyle(builder: ExtendableStyleBuilder<SkinSnapReportChartView>.() -> Unit): Style = ExtendableStyleBuilder<SkinSnapReportChartView>().apply(builder).build()

inline fun SkinSnapReportChartView.style(style: Style) {
  SkinSnapReportChartViewStyleApplier(this).apply(style)
}

inline fun SkinSnapReportChartView.style(@StyleRes styleRes: Int) {
  SkinSnapReportChartViewStyleApplier(this).apply(styleRes)
}

inline fun SkinSnapReportChartView.style(attrs: AttributeSet?) {
  SkinSnapReportChartViewStyleApplier(this).apply(attrs)
}

inline fun SkinSnapReportChartView.style(noinline builder: ExtendableStyleBuilder<SkinSnapReportChartView>.() -> Unit) {
  SkinSnapReportChartViewStyleApplier(this).apply(skinSnapReportChartViewStyle(builder))
}
