/*
 * Gives CenterZoomView2025 the same style entry points, each creating a
 * CenterZoomView2025StyleApplier bound to the receiver and forwarding to its matching apply
 * overload.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.CenterZoomView2025
import com.torrenor.gratus.epoxy.CenterZoomView2025StyleApplier

fun CenterZoomView2025.style(style: Style) {
    CenterZoomView2025StyleApplier(this).apply(style)
}

fun CenterZoomView2025.style(@StyleRes styleRes: Int) {
    CenterZoomView2025StyleApplier(this).apply(styleRes)
}

fun CenterZoomView2025.style(attrs: AttributeSet?) {
    CenterZoomView2025StyleApplier(this).apply(attrs)
}

fun CenterZoomView2025.style(builder: (ExtendableStyleBuilder<CenterZoomView2025>).() -> Unit) {
    CenterZoomView2025StyleApplier(this).apply(ExtendableStyleBuilder<CenterZoomView2025>().apply(
        builder
    ).build())
}

/**
 * Pulls in the applier's default style by building it through the applier's own StyleBuilder and
 * adding the result to this builder.
 */
fun ExtendableStyleBuilder<CenterZoomView2025>.addDefault() {
    add(CenterZoomView2025StyleApplier.StyleBuilder().addDefault().build())
}

/**
 * Builds a Style without touching any view, so it can be kept and applied later.
 */
fun centerZoomView2025Style(builder: (ExtendableStyleBuilder<CenterZoomView2025>).() -> Unit): Style {
    return ExtendableStyleBuilder<CenterZoomView2025>().apply(builder).build()
}
