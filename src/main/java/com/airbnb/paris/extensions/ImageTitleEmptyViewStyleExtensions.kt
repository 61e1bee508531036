/*
 * Paris styling helpers for ImageTitleEmptyView that wrap the view in a new
 * ImageTitleEmptyViewStyleApplier on each call and pass it a Style, a style resource or an
 * AttributeSet.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.ImageTitleEmptyView
import com.torrenor.gratus.epoxy.ImageTitleEmptyViewStyleApplier

fun ExtendableStyleBuilder<ImageTitleEmptyView>.addDefault() {
    add(ImageTitleEmptyViewStyleApplier.StyleBuilder().addDefault().build())
}

fun imageTitleEmptyViewStyle(builder: (ExtendableStyleBuilder<ImageTitleEmptyView>) -> Unit) =
        ExtendableStyleBuilder<ImageTitleEmptyView>().apply(builder).build()

fun ImageTitleEmptyView.style(style: Style) {
    ImageTitleEmptyViewStyleApplier(this).apply(style)
}

fun ImageTitleEmptyView.style(@StyleRes styleRes: Int) {
    ImageTitleEmptyViewStyleApplier(this).apply(styleRes)
}

/**
 * The signature accepts a null AttributeSet, and the value is handed to the applier unchanged.
 */
fun ImageTitleEmptyView.style(attrs: AttributeSet?) {
    ImageTitleEmptyViewStyleApplier(this).apply(attrs)
}

/**
 * Caller code runs on a fresh ExtendableStyleBuilder, and the Style built from it is applied at
 * once.
 */
fun ImageTitleEmptyView.style(builder: (ExtendableStyleBuilder<ImageTitleEmptyView>) -> Unit) =
        ImageTitleEmptyViewStyleApplier(this).apply(
                ExtendableStyleBuilder<ImageTitleEmptyView>().apply(builder).build())
