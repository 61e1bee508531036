/*
 * Paris styling extensions for MainMediaView, with the same default, DSL and direct-apply entry
 * points as the other views, plus setters for three child sub-styles: description and title typed
 * as TextView, and the image typed as RoundedImageView. Each sub-style is stored in the builder
 * under the attribute at a fixed index of R.styleable.MainMediaView. Each setter comes in three
 * forms: a style resource id, a nested DSL block on a builder typed to the child's class, or a
 * prebuilt Style.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.makeramen.roundedimageview.RoundedImageView
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.MainMediaView
import com.torrenor.gratus.epoxy.MainMediaViewStyleApplier

fun ExtendableStyleBuilder<MainMediaView>.addDefault() {
        add(MainMediaViewStyleApplier.StyleBuilder().addDefault().build())
}


/**
 * Uses index 0. Indices 0, 1 and 2 must follow the order of attributes in
 * R.styleable.MainMediaView, or a sub-style is stored under another child's attribute.
 */
fun ExtendableStyleBuilder<out MainMediaView>.descriptionStyle(@StyleRes resId: Int) {
        builder.putStyle(R.styleable.MainMediaView[0], resId)
}

/**
 * Builds the nested block into a Style right away, so the block runs once, here, on a new builder
 * whose receiver is typed to TextView.
 */
fun ExtendableStyleBuilder<out MainMediaView>.descriptionStyle(init: ExtendableStyleBuilder<TextView>.() -> Unit) {
        builder.putStyle(R.styleable.MainMediaView[0], ExtendableStyleBuilder<TextView>().apply(init).build())
}


fun ExtendableStyleBuilder<out MainMediaView>.descriptionStyle(style: Style) {
        builder.putStyle(R.styleable.MainMediaView[0], style)
}

fun ExtendableStyleBuilder<out MainMediaView>.imageViewStyle(@StyleRes resId: Int) {
        builder.putStyle(R.styleable.MainMediaView[1], resId)
}

/**
 * Index 1. The nested builder is typed to RoundedImageView, so the block's receiver is that
 * class's builder rather than the parent's.
 */
fun ExtendableStyleBuilder<out MainMediaView>.imageViewStyle(init: ExtendableStyleBuilder<RoundedImageView>.() -> Unit) {
        builder.putStyle(R.styleable.MainMediaView[1], ExtendableStyleBuilder<RoundedImageView>().apply(init).build())
}


fun ExtendableStyleBuilder<out MainMediaView>.imageViewStyle(style: Style) {
        builder.putStyle(R.styleable.MainMediaView[1], style)
}

fun ExtendableStyleBuilder<out MainMediaView>.titleStyle(@StyleRes resId: Int) {
        builder.putStyle(R.styleable.MainMediaView[2], resId)
}

/**
 * Index 2, built the same way as the description's nested block.
 */
fun ExtendableStyleBuilder<out MainMediaView>.titleStyle(init: ExtendableStyleBuilder<TextView>.() -> Unit) {
        builder.putStyle(R.styleable.MainMediaView[2], ExtendableStyleBuilder<TextView>().apply(init).build())
}


fun ExtendableStyleBuilder<out MainMediaView>.titleStyle(style: Style) {
        builder.putStyle(R.styleable.MainMediaView[2], style)
}

fun mainMediaViewStyle(builder: ExtendableStyleBuilder<MainMediaView>.() -> Unit) =
        ExtendableStyleBuilder<MainMediaView>().apply { builder() }.build()


fun MainMediaView.style(style: Style) =
        MainMediaViewStyleApplier(this).apply(style)


fun MainMediaView.style(@StyleRes styleRes: Int) =
        MainMediaViewStyleApplier(this).apply(styleRes)


fun MainMediaView.style(attrs: AttributeSet?) =
        MainMediaViewStyleApplier(this).apply(attrs)


/**
 * Builds the block first, then hands the single resulting Style, including any sub-styles set in
 * it, to a new applier.
 */
fun MainMediaView.style(builder: ExtendableStyleBuilder<MainMediaView>.() -> Unit) =
        MainMediaViewStyleApplier(this).apply(ExtendableStyleBuilder<MainMediaView>().apply(builder).build())
