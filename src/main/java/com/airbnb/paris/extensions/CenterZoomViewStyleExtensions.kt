/*
 * Styles a CenterZoomView through CenterZoomViewStyleApplier, creating a fresh applier on every
 * call instead of holding one. The overloads take a Style, a style resource, an AttributeSet or a
 * builder lambda. centerZoomViewStyle produces a Style and applies nothing.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.CenterZoomView
import com.torrenor.gratus.epoxy.CenterZoomViewStyleApplier

fun ExtendableStyleBuilder<CenterZoomView>.addDefault() {
    add(CenterZoomViewStyleApplier.StyleBuilder().addDefault().build())
}


fun centerZoomViewStyle(builder: ExtendableStyleBuilder<CenterZoomView>.() -> Unit) = ExtendableStyleBuilder<CenterZoomView>().apply {
    builder(this)
}.build()

fun CenterZoomView.style(style: Style) = CenterZoomViewStyleApplier(this).apply(style)

fun CenterZoomView.style(@StyleRes styleRes: Int) = CenterZoomViewStyleApplier(this).apply(styleRes)

fun CenterZoomView.style(attrs: AttributeSet?) = CenterZoomViewStyleApplier(this).apply(attrs)

/**
 * Behaves the same as style(centerZoomViewStyle(builder)), written inline: the block runs first,
 * then the built Style reaches the view.
 */
fun CenterZoomView.style(builder: ExtendableStyleBuilder<CenterZoomView>.() -> Unit) = CenterZoomViewStyleApplier(this).apply(ExtendableStyleBuilder<CenterZoomView>().apply {
    builder(this)
}.build())
