/*
 * Extension functions that style a PredefinedWebView through PredefinedWebViewStyleApplier. The
 * view can be styled from a Style, a style resource, attributes or a builder lambda, and a Style
 * can also be built from the DSL for reuse. Each styling call builds its own applier.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.PredefinedWebView
import com.torrenor.gratus.epoxy.PredefinedWebViewStyleApplier

/**
 * Appends the default style from the applier's generated StyleBuilder to this builder.
 */
inline fun ExtendableStyleBuilder<PredefinedWebView>.addDefault() {
  add(PredefinedWebViewStyleApplier.StyleBuilder().addDefault().build())
}

inline fun predefinedWebViewStyle(builder: ExtendableStyleBuilder<PredefinedWebView>.() -> Unit): Style =
    ExtendableStyleBuilder<PredefinedWebView>().apply(builder).build()

fun PredefinedWebView.style(style: Style) {
  PredefinedWebViewStyleApplier(this).apply(style)
}

fun PredefinedWebView.style(@StyleRes styleRes: Int) {
  PredefinedWebViewStyleApplier(this).apply(styleRes)
}

fun PredefinedWebView.style(attrs: AttributeSet?) {
  PredefinedWebViewStyleApplier(this).apply(attrs)
}

inline fun PredefinedWebView.style(builder: ExtendableStyleBuilder<PredefinedWebView>.() -> Unit) {
  PredefinedWebViewStyleApplier(this).apply(ExtendableStyleBuilder<PredefinedWebView>().apply(builder).build())
}
