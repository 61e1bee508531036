/*
 * Lets code style a SkinSnapBeforeAfterView through Paris in Kotlin. A factory runs a builder
 * lambda on a fresh ExtendableStyleBuilder and returns the built Style. Four style overloads
 * create a new applier for the view on every call and pass it a Style, a resource id, an attribute
 * set or a lambda.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.SkinSnapBeforeAfterView
import com.torrenor.gratus.epoxy.SkinSnapBeforeAfterViewStyleApplier

fun ExtendableStyleBuilder<SkinSnapBeforeAfterView>.addDefault() {
    SkinSnapBeforeAfterViewStyleApplier.StyleBuilder().addDefault().build().let {
        this.add(it)
    }
}

fun skinSnapBeforeAfterViewStyle(builder: ExtendableStyleBuilder<SkinSnapBeforeAfterView>.() -> Unit): Style {
    return ExtendableStyleBuilder<SkinSnapBeforeAfterView>().apply(builder).build()
}

fun SkinSnapBeforeAfterView.style(style: Style) {
    SkinSnapBeforeAfterViewStyleApplier(this).apply(style)
}

fun SkinSnapBeforeAfterView.style(@StyleRes styleRes: Int) {
    SkinSnapBeforeAfterViewStyleApplier(this).apply(styleRes)
}

fun SkinSnapBeforeAfterView.style(attrs: AttributeSet?) {
    SkinSnapBeforeAfterViewStyleApplier(this).apply(attrs)
}

/**
 * Equivalent to style(skinSnapBeforeAfterViewStyle(builder)), with the builder step written
 * inline.
 */
fun SkinSnapBeforeAfterView.style(builder: ExtendableStyleBuilder<SkinSnapBeforeAfterView>.() -> Unit) {
    SkinSnapBeforeAfterViewStyleApplier(this).apply(ExtendableStyleBuilder<SkinSnapBeforeAfterView>().apply(builder).build())
}
