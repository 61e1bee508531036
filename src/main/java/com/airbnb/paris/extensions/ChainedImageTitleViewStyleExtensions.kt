/*
 * Gives ChainedImageTitleView a Kotlin styling DSL on top of Paris. Lambdas build a Style through
 * a fresh ExtendableStyleBuilder, and a new ChainedImageTitleViewStyleApplier wrapping the view
 * applies it. The image and title functions store nested styles in the parent builder, keyed by
 * attribute ids from the ChainedImageTitleView styleable array. They act only when that parent
 * builder is built and applied.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.ChainedImageTitleView
import com.torrenor.gratus.epoxy.ChainedImageTitleViewStyleApplier

@Suppress("NOTHING_TO_INLINE")
fun ExtendableStyleBuilder<ChainedImageTitleView>.addDefault() {
    // The default style is built by the applier's own StyleBuilder and added as one finished Style
    // to this builder.
    add(ChainedImageTitleViewStyleApplier.StyleBuilder().addDefault().build())
}
inline fun ChainedImageTitleView.style(builder: ExtendableStyleBuilder<ChainedImageTitleView>.() -> Unit) {
    ChainedImageTitleViewStyleApplier(this).apply(ExtendableStyleBuilder<ChainedImageTitleView>()
            .apply(builder)
            .build())
}

/**
 * Builds a reusable Style without applying it to any view. Pass it to style(Style) later.
 */
fun chainedImageTitleViewStyle(builder: ExtendableStyleBuilder<ChainedImageTitleView>.() -> Unit) = ExtendableStyleBuilder<ChainedImageTitleView>()
        .apply(builder)
        .build()


inline fun ExtendableStyleBuilder<out ChainedImageTitleView>.imageViewStyle(init: ExtendableStyleBuilder<ImageView>.() -> Unit) {
    // Position 0 of the styleable array is the image slot and position 1 the title slot. The
    // lambda, resource and Style overloads of each function write to the same slot.
    builder.putStyle(com.torrenor.gratus.R.styleable.ChainedImageTitleView[0],
            ExtendableStyleBuilder<ImageView>()
                    .apply(init)
                    .build())
}

inline fun ExtendableStyleBuilder<out ChainedImageTitleView>.titleStyle(init: ExtendableStyleBuilder<TextView>.() -> Unit) {
    builder.putStyle(com.torrenor.gratus.R.styleable.ChainedImageTitleView[1],
            ExtendableStyleBuilder<TextView>()
                    .apply(init)
                    .build())
}


inline fun ChainedImageTitleView.style(style: Style) {
    ChainedImageTitleViewStyleApplier(this).apply(style)
}

inline fun ChainedImageTitleView.style(attrs: AttributeSet?) {
    ChainedImageTitleViewStyleApplier(this).apply(attrs)
}

inline fun ChainedImageTitleView.style(@StyleRes styleRes: Int) {
    ChainedImageTitleViewStyleApplier(this).apply(styleRes)
}

fun ExtendableStyleBuilder<out ChainedImageTitleView>.imageViewStyle(@StyleRes res: Int) {
    builder.putStyle(com.torrenor.gratus.R.styleable.ChainedImageTitleView[0], res)
}

fun ExtendableStyleBuilder<out ChainedImageTitleView>.imageViewStyle(style: Style) {
    builder.putStyle(com.torrenor.gratus.R.styleable.ChainedImageTitleView[0], style)
}

fun ExtendableStyleBuilder<out ChainedImageTitleView>.titleStyle(@StyleRes res: Int) {
    builder.putStyle(com.torrenor.gratus.R.styleable.ChainedImageTitleView[1], res)
}

fun ExtendableStyleBuilder<out ChainedImageTitleView>.titleStyle(style: Style) {
    builder.putStyle(com.torrenor.gratus.R.styleable.ChainedImageTitleView[1], style)
}
