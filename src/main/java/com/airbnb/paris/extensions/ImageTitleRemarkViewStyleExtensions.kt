/*
 * Paris styling helpers for ImageTitleRemarkView, which has three styleable child slots: image
 * view, title and remark. The style overloads wrap the view in a new
 * ImageTitleRemarkViewStyleApplier on each call. The slot setters store a sub-style in an
 * ExtendableStyleBuilder, keyed by an entry of R.styleable.ImageTitleRemarkView. A Style built
 * from that builder carries the child styles along with its own attributes.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.ImageTitleRemarkView
import com.torrenor.gratus.epoxy.ImageTitleRemarkViewStyleApplier

fun ExtendableStyleBuilder<ImageTitleRemarkView>.addDefault() {
    add(ImageTitleRemarkViewStyleApplier.StyleBuilder().addDefault().build())
}

fun imageTitleRemarkViewStyle(builder: (ExtendableStyleBuilder<ImageTitleRemarkView>) -> Unit) =
        ExtendableStyleBuilder<ImageTitleRemarkView>().apply(builder).build()

/**
 * The image view uses index 0, remark uses index 1 and title uses index 2 of the styleable array,
 * and a wrong index would send a style to a different child's attribute.
 */
fun ExtendableStyleBuilder<out ImageTitleRemarkView>.imageViewStyle(@StyleRes resId: Int) {
    builder.putStyle(R.styleable.ImageTitleRemarkView[0], resId)
}

fun ImageTitleRemarkView.style(style: Style) {
    ImageTitleRemarkViewStyleApplier(this).apply(style)
}

/**
 * Each slot has three overloads, taking a resource id, a Style or a builder lambda. All of them
 * are keyed by the same index, so they are alternative ways to fill one slot.
 */
fun ExtendableStyleBuilder<out ImageTitleRemarkView>.titleStyle(@StyleRes resId: Int) {
    builder.putStyle(R.styleable.ImageTitleRemarkView[2], resId)
}

fun ExtendableStyleBuilder<out ImageTitleRemarkView>.imageViewStyle(style: Style) {
    builder.putStyle(R.styleable.ImageTitleRemarkView[0], style)
}

fun ExtendableStyleBuilder<out ImageTitleRemarkView>.remarkStyle(@StyleRes resId: Int) {
    builder.putStyle(R.styleable.ImageTitleRemarkView[1], resId)
}

fun ImageTitleRemarkView.style(@StyleRes styleRes: Int) {
    ImageTitleRemarkViewStyleApplier(this).apply(styleRes)
}

fun ExtendableStyleBuilder<out ImageTitleRemarkView>.titleStyle(style: Style) {
    builder.putStyle(R.styleable.ImageTitleRemarkView[2], style)
}

fun ExtendableStyleBuilder<out ImageTitleRemarkView>.imageViewStyle(init: ExtendableStyleBuilder<ImageView>.() -> Unit) {
    builder.putStyle(R.styleable.ImageTitleRemarkView[0], ExtendableStyleBuilder<ImageView>().apply(init).build())
}

fun ExtendableStyleBuilder<out ImageTitleRemarkView>.remarkStyle(style: Style) {
    builder.putStyle(R.styleable.ImageTitleRemarkView[1], style)
}

fun ImageTitleRemarkView.style(attrs: AttributeSet?) {
    ImageTitleRemarkViewStyleApplier(this).apply(attrs)
}

/**
 * Title and remark are styled through TextView-typed builders and the image view through an
 * ImageView-typed one, so init gets the extensions for that widget type.
 */
fun ExtendableStyleBuilder<out ImageTitleRemarkView>.titleStyle(init: ExtendableStyleBuilder<TextView>.() -> Unit) {
    builder.putStyle(R.styleable.ImageTitleRemarkView[2], ExtendableStyleBuilder<TextView>().apply(init).build())
}

fun ExtendableStyleBuilder<out ImageTitleRemarkView>.remarkStyle(init: ExtendableStyleBuilder<TextView>.() -> Unit) {
    builder.putStyle(R.styleable.ImageTitleRemarkView[1], ExtendableStyleBuilder<TextView>().apply(init).build())
}

fun ImageTitleRemarkView.style(builder: (ExtendableStyleBuilder<ImageTitleRemarkView>) -> Unit) =
        ImageTitleRemarkViewStyleApplier(this).apply(
                ExtendableStyleBuilder<ImageTitleRemarkView>().apply(builder).build())
