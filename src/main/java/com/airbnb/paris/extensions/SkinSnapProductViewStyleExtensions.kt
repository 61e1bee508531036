/*
 * Wires SkinSnapProductView into Paris. It offers a default-style hook for builders and a
 * lambda-to-Style factory that starts from an empty ExtendableStyleBuilder on each call. Its style
 * overloads delegate to a fresh SkinSnapProductViewStyleApplier for a Style, a style resource, an
 * AttributeSet or a builder lambda.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.SkinSnapProductView
import com.torrenor.gratus.epoxy.SkinSnapProductViewStyleApplier

/**
 * Adds the default style for [com.torrenor.gratus.epoxy.SkinSnapProductView] to the current style.
 */
fun ExtendableStyleBuilder<SkinSnapProductView>.addDefault() {
  add(SkinSnapProductViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * Builds a style for [com.torrenor.gratus.epoxy.SkinSnapProductView].
 */
fun skinSnapProductViewStyle(builder: ExtendableStyleBuilder<SkinSnapProductView>.() -> Unit): Style = ExtendableStyleBuilder<SkinSnapProductView>().apply(builder).build()

inline fun SkinSnapProductView.style(style: Style) {
  SkinSnapProductViewStyleApplier(this).apply(style)
}

inline fun SkinSnapProductView.style(@StyleRes styleRes: Int) {
  SkinSnapProductViewStyleApplier(this).apply(styleRes)
}

inline fun SkinSnapProductView.style(attrs: AttributeSet?) {
  SkinSnapProductViewStyleApplier(this).apply(attrs)
}

inline fun SkinSnapProductView.style(noinline builder: ExtendableStyleBuilder<SkinSnapProductView>.() -> Unit) {
  SkinSnapProductViewStyleApplier(this).apply(skinSnapProductViewStyle(builder))
}
