/*
 * Paris styling helpers for ImageViewHolder. The style overloads wrap the view in a new
 * ImageViewHolderStyleApplier on each call. The imageViewStyle setters store a child style in an
 * ExtendableStyleBuilder under the attribute id at index 0 of R.styleable.ImageViewHolder.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.ImageViewHolder
import com.torrenor.gratus.epoxy.ImageViewHolderStyleApplier

fun ExtendableStyleBuilder<ImageViewHolder>.addDefault() {
    add(ImageViewHolderStyleApplier.StyleBuilder().addDefault().build())
}

fun imageViewHolderStyle(builder: (ExtendableStyleBuilder<ImageViewHolder>) -> Unit) =
        ExtendableStyleBuilder<ImageViewHolder>().apply(builder).build()

/**
 * The resource, Style and lambda overloads all write to the same index, so they are
 * interchangeable ways to set the one image view style.
 */
fun ExtendableStyleBuilder<out ImageViewHolder>.imageViewStyle(@StyleRes resId: Int) {
    builder.putStyle(R.styleable.ImageViewHolder[0], resId)
}

fun ImageViewHolder.style(style: Style) {
    ImageViewHolderStyleApplier(this).apply(style)
}

fun ExtendableStyleBuilder<out ImageViewHolder>.imageViewStyle(style: Style) {
    builder.putStyle(R.styleable.ImageViewHolder[0], style)
}

fun ImageViewHolder.style(@StyleRes styleRes: Int) {
    ImageViewHolderStyleApplier(this).apply(styleRes)
}

fun ExtendableStyleBuilder<out ImageViewHolder>.imageViewStyle(init: ExtendableStyleBuilder<ImageView>.() -> Unit) {
    builder.putStyle(R.styleable.ImageViewHolder[0], ExtendableStyleBuilder<ImageView>().apply(init).build())
}

fun ImageViewHolder.style(attrs: AttributeSet?) {
    ImageViewHolderStyleApplier(this).apply(attrs)
}

/**
 * Unlike imageViewStyle's init, this lambda takes the builder as a parameter rather than as its
 * receiver.
 */
fun ImageViewHolder.style(builder: (ExtendableStyleBuilder<ImageViewHolder>) -> Unit) =
        ImageViewHolderStyleApplier(this).apply(
                ExtendableStyleBuilder<ImageViewHolder>().apply(builder).build())
