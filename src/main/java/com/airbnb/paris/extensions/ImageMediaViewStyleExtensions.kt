/*
 * Paris styling helpers for ImageMediaView. The style overloads wrap the view in a new
 * ImageMediaViewStyleApplier on each call. The imageViewStyle setters put a sub-style into an
 * ExtendableStyleBuilder under the attribute id at index 0 of R.styleable.ImageMediaView, so the
 * built Style carries that child style to the applier.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.ImageMediaView
import com.torrenor.gratus.epoxy.ImageMediaViewStyleApplier

fun ExtendableStyleBuilder<ImageMediaView>.addDefault() {
    add(ImageMediaViewStyleApplier.StyleBuilder().addDefault().build())
}

fun imageMediaViewStyle(builder: (ExtendableStyleBuilder<ImageMediaView>) -> Unit) =
        ExtendableStyleBuilder<ImageMediaView>().apply(builder).build()

/**
 * The out projection lets this setter run on builders typed for ImageMediaView subclasses as well.
 */
fun ExtendableStyleBuilder<out ImageMediaView>.imageViewStyle(@StyleRes resId: Int) {
    builder.putStyle(R.styleable.ImageMediaView[0], resId)
}

fun ImageMediaView.style(style: Style) {
    ImageMediaViewStyleApplier(this).apply(style)
}

fun ExtendableStyleBuilder<out ImageMediaView>.imageViewStyle(style: Style) {
    builder.putStyle(R.styleable.ImageMediaView[0], style)
}

fun ImageMediaView.style(@StyleRes styleRes: Int) {
    ImageMediaViewStyleApplier(this).apply(styleRes)
}

/**
 * The nested builder is typed for ImageView and is built into a Style before it is stored, so init
 * runs right away rather than when the style is applied.
 */
fun ExtendableStyleBuilder<out ImageMediaView>.imageViewStyle(init: ExtendableStyleBuilder<ImageView>.() -> Unit) {
    builder.putStyle(R.styleable.ImageMediaView[0], ExtendableStyleBuilder<ImageView>().apply(init).build())
}

fun ImageMediaView.style(attrs: AttributeSet?) {
    ImageMediaViewStyleApplier(this).apply(attrs)
}

fun ImageMediaView.style(builder: (ExtendableStyleBuilder<ImageMediaView>) -> Unit) =
        ImageMediaViewStyleApplier(this).apply(
                ExtendableStyleBuilder<ImageMediaView>().apply(builder).build())
