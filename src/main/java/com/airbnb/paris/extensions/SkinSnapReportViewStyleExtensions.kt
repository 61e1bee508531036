/*
 * Provides Paris styling helpers for SkinSnapReportView. A builder extension adds the view's
 * default style, and a factory turns a builder lambda into a Style. The style overloads each
 * construct a SkinSnapReportViewStyleApplier on the receiver and apply a Style, a style resource,
 * an AttributeSet or a lambda-built style.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.SkinSnapReportView
import com.torrenor.gratus.epoxy.SkinSnapReportViewStyleApplier

/**
 * Adds the default style for [com.torrenor.gratus.epoxy.SkinSnapReportView] to the current style.
 */
fun ExtendableStyleBuilder<SkinSnapReportView>.addDefault() {
  add(SkinSnapReportViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * Builds a style for [com.torrenor.gratus.epoxy.SkinSnapReportView].
 */
fun skinSnapReportViewStyle(builder: ExtendableStyleBuilder<SkinSnapReportView>.() -> Unit): Style = ExtendableStyleBuilder<SkinSnapReportView>().apply(builder).build()

inline fun SkinSnapReportView.style(style: Style) {
  SkinSnapReportViewStyleApplier(this).apply(style)
}

inline fun SkinSnapReportView.style(@StyleRes styleRes: Int) {
  SkinSnapReportViewStyleApplier(this).apply(styleRes)
}

/**
 * Passing a literal null to style selects this overload, the only one with a nullable parameter.
 */
inline fun SkinSnapReportView.style(attrs: AttributeSet?) {
  SkinSnapReportViewStyleApplier(this).apply(attrs)
}

inline fun SkinSnapReportView.style(noinline builder: ExtendableStyleBuilder<SkinSnapReportView>.() -> Unit) {
  SkinSnapReportViewStyleApplier(this).apply(skinSnapReportViewStyle(builder))
}
