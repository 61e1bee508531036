/*
 * Applies Paris styles to a CenterZoomView2025Button by wrapping it in a new
 * CenterZoomView2025ButtonStyleApplier on every call. A style can arrive as a ready Style, a style
 * resource, an AttributeSet or a builder lambda. The lambda forms first gather attributes in an
 * ExtendableStyleBuilder and then build a Style from them.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.CenterZoomView2025Button
import com.torrenor.gratus.epoxy.CenterZoomView2025ButtonStyleApplier

fun CenterZoomView2025Button.style(style: Style) {
    CenterZoomView2025ButtonStyleApplier(this).apply(style)
}

fun CenterZoomView2025Button.style(@StyleRes styleRes: Int) {
    CenterZoomView2025ButtonStyleApplier(this).apply(styleRes)
}

fun CenterZoomView2025Button.style(attrs: AttributeSet?) {
    CenterZoomView2025ButtonStyleApplier(this).apply(attrs)
}

fun CenterZoomView2025Button.style(builder: (ExtendableStyleBuilder<CenterZoomView2025Button>).() -> Unit) {
    // The lambda runs on a fresh builder, so the applied Style holds only what that lambda adds.
    CenterZoomView2025ButtonStyleApplier(this).apply(ExtendableStyleBuilder<CenterZoomView2025Button>().apply(
        builder
    ).build())
}

fun ExtendableStyleBuilder<CenterZoomView2025Button>.addDefault() {
    add(CenterZoomView2025ButtonStyleApplier.StyleBuilder().addDefault().build())
}

fun centerZoomView2025ButtonStyle(builder: (ExtendableStyleBuilder<CenterZoomView2025Button>).() -> Unit): Style {
    return ExtendableStyleBuilder<CenterZoomView2025Button>().apply(builder).build()
}
