/*
 * Wraps the Paris style applier of SkinSnapKolShareView in extension functions. Builder lambdas
 * run against a fresh ExtendableStyleBuilder, and its build() gives the Style. Every style
 * overload makes a throwaway applier for the receiver view and calls apply once.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.SkinSnapKolShareView
import com.torrenor.gratus.epoxy.SkinSnapKolShareViewStyleApplier

fun ExtendableStyleBuilder<SkinSnapKolShareView>.addDefault() {
    SkinSnapKolShareViewStyleApplier.StyleBuilder().addDefault().build().let {
        this.add(it)
    }
}

fun skinSnapKolShareViewStyle(builder: ExtendableStyleBuilder<SkinSnapKolShareView>.() -> Unit): Style {
    return ExtendableStyleBuilder<SkinSnapKolShareView>().apply(builder).build()
}

fun SkinSnapKolShareView.style(style: Style) {
    SkinSnapKolShareViewStyleApplier(this).apply(style)
}

/**
 * styleRes should be a style resource id, as the annotation marks, and goes to the applier as is.
 */
fun SkinSnapKolShareView.style(@StyleRes styleRes: Int) {
    SkinSnapKolShareViewStyleApplier(this).apply(styleRes)
}

fun SkinSnapKolShareView.style(attrs: AttributeSet?) {
    SkinSnapKolShareViewStyleApplier(this).apply(attrs)
}

fun SkinSnapKolShareView.style(builder: ExtendableStyleBuilder<SkinSnapKolShareView>.() -> Unit) {
    SkinSnapKolShareViewStyleApplier(this).apply(ExtendableStyleBuilder<SkinSnapKolShareView>().apply(builder).build())
}
