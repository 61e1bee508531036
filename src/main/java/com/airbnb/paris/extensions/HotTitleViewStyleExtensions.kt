/*
 * Gives Kotlin code Paris styling for HotTitleView. hotTitleViewStyle turns a lambda into a Style,
 * and the style() overloads apply a Style, a style resource, an AttributeSet or a lambda through a
 * new HotTitleViewStyleApplier on each call. This file declares no sub-style functions.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.HotTitleView
import com.torrenor.gratus.epoxy.HotTitleViewStyleApplier

/**
 * Add all attributes. Useful for updating a Style by overriding certain properties.
 */
fun ExtendableStyleBuilder<HotTitleView>.addDefault() {
  // Merges the applier's full default style into this builder.
  add(HotTitleViewStyleApplier.StyleBuilder().addDefault().build())
}

fun hotTitleViewStyle(builder: (ExtendableStyleBuilder<HotTitleView>).() -> Unit): Style =
    ExtendableStyleBuilder<HotTitleView>().apply { builder() }.build()

fun HotTitleView.style(style: Style) =
    HotTitleViewStyleApplier(this).apply(style)

fun HotTitleView.style(@StyleRes styleRes: Int) =
    HotTitleViewStyleApplier(this).apply(styleRes)

fun HotTitleView.style(attrs: AttributeSet?) =
    HotTitleViewStyleApplier(this).apply(attrs)

fun HotTitleView.style(builder: (ExtendableStyleBuilder<HotTitleView>).() -> Unit) {
  val applier = HotTitleViewStyleApplier(this)
  ExtendableStyleBuilder<HotTitleView>().apply {
    builder()
    // Building runs after the lambda returns, so every property it set reaches the view.
    applier.apply(build())
  }
}
