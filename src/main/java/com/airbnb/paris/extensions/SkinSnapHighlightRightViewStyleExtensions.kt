/*
 * Kotlin helpers that route styling of SkinSnapHighlightRightView through its Paris style applier.
 * A Style can be made ahead of time with the lambda factory and reused, or built on the spot by
 * the lambda overload. Both paths yield one Style, which a new applier then applies to the view.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.SkinSnapHighlightRightView
import com.torrenor.gratus.epoxy.SkinSnapHighlightRightViewStyleApplier

fun ExtendableStyleBuilder<SkinSnapHighlightRightView>.addDefault() {
    SkinSnapHighlightRightViewStyleApplier.StyleBuilder().addDefault().build().let {
        this.add(it)
    }
}

fun skinSnapHighlightRightViewStyle(builder: ExtendableStyleBuilder<SkinSnapHighlightRightView>.() -> Unit): Style {
    return ExtendableStyleBuilder<SkinSnapHighlightRightView>().apply(builder).build()
}

fun SkinSnapHighlightRightView.style(style: Style) {
    SkinSnapHighlightRightViewStyleApplier(this).apply(style)
}

fun SkinSnapHighlightRightView.style(@StyleRes styleRes: Int) {
    SkinSnapHighlightRightViewStyleApplier(this).apply(styleRes)
}

/**
 * The attribute set is nullable and is passed on unchanged, so any handling of null is left to the
 * applier.
 */
fun SkinSnapHighlightRightView.style(attrs: AttributeSet?) {
    SkinSnapHighlightRightViewStyleApplier(this).apply(attrs)
}

fun SkinSnapHighlightRightView.style(builder: ExtendableStyleBuilder<SkinSnapHighlightRightView>.() -> Unit) {
    SkinSnapHighlightRightViewStyleApplier(this).apply(ExtendableStyleBuilder<SkinSnapHighlightRightView>().apply(builder).build())
}
