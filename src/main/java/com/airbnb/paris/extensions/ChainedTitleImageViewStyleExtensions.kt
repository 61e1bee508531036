/*
 * Gives ChainedTitleImageView a Kotlin styling DSL on top of Paris. A lambda fills a fresh
 * ExtendableStyleBuilder, and the built Style goes to a new ChainedTitleImageViewStyleApplier that
 * wraps the view. Nested image and title styles are stored in the parent builder under attribute
 * ids from the ChainedTitleImageView styleable array. They apply only when that parent is built
 * and handed to an applier.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.ChainedTitleImageView
import com.torrenor.gratus.epoxy.ChainedTitleImageViewStyleApplier

@Suppress("NOTHING_TO_INLINE")
fun ExtendableStyleBuilder<ChainedTitleImageView>.addDefault() {
    // Adds the applier's default style, built separately, as one Style inside this builder.
    add(ChainedTitleImageViewStyleApplier.StyleBuilder().addDefault().build())
}
inline fun ChainedTitleImageView.style(builder: ExtendableStyleBuilder<ChainedTitleImageView>.() -> Unit) {
    ChainedTitleImageViewStyleApplier(this).apply(ExtendableStyleBuilder<ChainedTitleImageView>()
            .apply(builder)
            .build())
}

/**
 * Produces a Style that is not yet bound to any view, for later use with style(Style).
 */
fun chainedTitleImageViewStyle(builder: ExtendableStyleBuilder<ChainedTitleImageView>.() -> Unit) = ExtendableStyleBuilder<ChainedTitleImageView>()
        .apply(builder)
        .build()


inline fun ExtendableStyleBuilder<out ChainedTitleImageView>.imageViewStyle(init: ExtendableStyleBuilder<ImageView>.() -> Unit) {
    // The ImageView sub-builder is built here and stored under the attribute id at position 0. The
    // title uses position 1, and the resource and Style overloads write to these same slots.
    builder.putStyle(com.torrenor.gratus.R.styleable.ChainedTitleImageView[0],
            ExtendableStyleBuilder<ImageView>()
                    .apply(init)
                    .build())
}

inline fun ExtendableStyleBuilder<out ChainedTitleImageView>.titleStyle(init: ExtendableStyleBuilder<TextView>.() -> Unit) {
    builder.putStyle(com.torrenor.gratus.R.styleable.ChainedTitleImageView[1],
            ExtendableStyleBuilder<TextView>()
                    .apply(init)
                    .build())
}


inline fun ChainedTitleImageView.style(style: Style) {
    ChainedTitleImageViewStyleApplier(this).apply(style)
}

inline fun ChainedTitleImageView.style(attrs: AttributeSet?) {
    ChainedTitleImageViewStyleApplier(this).apply(attrs)
}

inline fun ChainedTitleImageView.style(@StyleRes styleRes: Int) {
    ChainedTitleImageViewStyleApplier(this).apply(styleRes)
}

fun ExtendableStyleBuilder<out ChainedTitleImageView>.imageViewStyle(@StyleRes res: Int) {
    builder.putStyle(com.torrenor.gratus.R.styleable.ChainedTitleImageView[0], res)
}

fun ExtendableStyleBuilder<out ChainedTitleImageView>.imageViewStyle(style: Style) {
    builder.putStyle(com.torrenor.gratus.R.styleable.ChainedTitleImageView[0], style)
}

fun ExtendableStyleBuilder<out ChainedTitleImageView>.titleStyle(@StyleRes res: Int) {
    builder.putStyle(com.torrenor.gratus.R.styleable.ChainedTitleImageView[1], res)
}

fun ExtendableStyleBuilder<out ChainedTitleImageView>.titleStyle(style: Style) {
    builder.putStyle(com.torrenor.gratus.R.styleable.ChainedTitleImageView[1], style)
}
