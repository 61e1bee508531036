/*
 * Bridges SkinSnapHighlightLeftView and its Paris style applier for Kotlin callers. A style can
 * come from a Style object, a style resource, an attribute set or a builder lambda. Each route
 * ends in one apply call on an applier created for that call alone.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.SkinSnapHighlightLeftView
import com.torrenor.gratus.epoxy.SkinSnapHighlightLeftViewStyleApplier

/**
 * Brings in the applier's default style as one built Style, so a caller can combine it with its
 * own attributes in a single builder.
 */
fun ExtendableStyleBuilder<SkinSnapHighlightLeftView>.addDefault() {
    SkinSnapHighlightLeftViewStyleApplier.StyleBuilder().addDefault().build().let {
        this.add(it)
    }
}

fun skinSnapHighlightLeftViewStyle(builder: ExtendableStyleBuilder<SkinSnapHighlightLeftView>.() -> Unit): Style {
    return ExtendableStyleBuilder<SkinSnapHighlightLeftView>().apply(builder).build()
}

fun SkinSnapHighlightLeftView.style(style: Style) {
    SkinSnapHighlightLeftViewStyleApplier(this).apply(style)
}

fun SkinSnapHighlightLeftView.style(@StyleRes styleRes: Int) {
    SkinSnapHighlightLeftViewStyleApplier(this).apply(styleRes)
}

fun SkinSnapHighlightLeftView.style(attrs: AttributeSet?) {
    SkinSnapHighlightLeftViewStyleApplier(this).apply(attrs)
}

fun SkinSnapHighlightLeftView.style(builder: ExtendableStyleBuilder<SkinSnapHighlightLeftView>.() -> Unit) {
    SkinSnapHighlightLeftViewStyleApplier(this).apply(ExtendableStyleBuilder<SkinSnapHighlightLeftView>().apply(builder).build())
}
