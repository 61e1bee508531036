/*
 * Gives ChainedImageTitleImageView a Kotlin styling DSL on top of Paris. A lambda runs against a
 * fresh ExtendableStyleBuilder, the resulting Style goes to a new
 * ChainedImageTitleImageViewStyleApplier that wraps the view, and that applier sets the view's
 * attributes. The left image, right image and title functions store a nested Style or style
 * resource inside the parent builder, keyed by an attribute id from the ChainedImageTitleImageView
 * styleable array. They take effect only when the enclosing builder is built and applied. Each
 * styling call makes its own builder and applier, so calls share no state.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.ChainedImageTitleImageView
import com.torrenor.gratus.epoxy.ChainedImageTitleImageViewStyleApplier

@Suppress("NOTHING_TO_INLINE")
fun ExtendableStyleBuilder<ChainedImageTitleImageView>.addDefault() {
    // The applier's default style is built by a separate StyleBuilder and then added here as one
    // finished Style, next to whatever else this builder collects.
    add(ChainedImageTitleImageViewStyleApplier.StyleBuilder().addDefault().build())
}
inline fun ChainedImageTitleImageView.style(builder: ExtendableStyleBuilder<ChainedImageTitleImageView>.() -> Unit) {
    // The builder is built before apply is called, so everything the lambda sets reaches the view
    // as one Style in a single pass.
    ChainedImageTitleImageViewStyleApplier(this).apply(ExtendableStyleBuilder<ChainedImageTitleImageView>()
            .apply(builder)
            .build())
}

/**
 * Returns the built Style without touching any view. It can be kept and later passed to
 * style(Style) on any number of views.
 */
fun chainedImageTitleImageViewStyle(builder: ExtendableStyleBuilder<ChainedImageTitleImageView>.() -> Unit) = ExtendableStyleBuilder<ChainedImageTitleImageView>()
        .apply(builder)
        .build()


inline fun ExtendableStyleBuilder<out ChainedImageTitleImageView>.leftImageViewStyle(init: ExtendableStyleBuilder<ImageView>.() -> Unit) {
    // The nested builder is built at this point, so its content is fixed when this function runs.
    // Positions 0, 1 and 2 of the styleable array are used by the left image, right image and
    // title functions.
    builder.putStyle(com.torrenor.gratus.R.styleable.ChainedImageTitleImageView[0],
            ExtendableStyleBuilder<ImageView>()
                    .apply(init)
                    .build())
}

inline fun ExtendableStyleBuilder<out ChainedImageTitleImageView>.rightImageViewStyle(init: ExtendableStyleBuilder<ImageView>.() -> Unit) {
    builder.putStyle(com.torrenor.gratus.R.styleable.ChainedImageTitleImageView[1],
            ExtendableStyleBuilder<ImageView>()
                    .apply(init)
                    .build())
}

inline fun ExtendableStyleBuilder<out ChainedImageTitleImageView>.titleStyle(init: ExtendableStyleBuilder<TextView>.() -> Unit) {
    builder.putStyle(com.torrenor.gratus.R.styleable.ChainedImageTitleImageView[2],
            ExtendableStyleBuilder<TextView>()
                    .apply(init)
                    .build())
}


inline fun ChainedImageTitleImageView.style(style: Style) {
    ChainedImageTitleImageViewStyleApplier(this).apply(style)
}

inline fun ChainedImageTitleImageView.style(attrs: AttributeSet?) {
    ChainedImageTitleImageViewStyleApplier(this).apply(attrs)
}

inline fun ChainedImageTitleImageView.style(@StyleRes styleRes: Int) {
    ChainedImageTitleImageViewStyleApplier(this).apply(styleRes)
}

/**
 * Writes to the same position 0 slot as the lambda form, but stores a style resource id instead of
 * a built Style.
 */
fun ExtendableStyleBuilder<out ChainedImageTitleImageView>.leftImageViewStyle(@StyleRes res: Int) {
    builder.putStyle(com.torrenor.gratus.R.styleable.ChainedImageTitleImageView[0], res)
}

fun ExtendableStyleBuilder<out ChainedImageTitleImageView>.rightImageViewStyle(@StyleRes res: Int) {
    builder.putStyle(com.torrenor.gratus.R.styleable.ChainedImageTitleImageView[1], res)
}

fun ExtendableStyleBuilder<out ChainedImageTitleImageView>.leftImageViewStyle(style: Style) {
    builder.putStyle(com.torrenor.gratus.R.styleable.ChainedImageTitleImageView[0], style)
}

fun ExtendableStyleBuilder<out ChainedImageTitleImageView>.rightImageViewStyle(style: Style) {
    builder.putStyle(com.torrenor.gratus.R.styleable.ChainedImageTitleImageView[1], style)
}

fun ExtendableStyleBuilder<out ChainedImageTitleImageView>.titleStyle(@StyleRes res: Int) {
    builder.putStyle(com.torrenor.gratus.R.styleable.ChainedImageTitleImageView[2], res)
}

fun ExtendableStyleBuilder<out ChainedImageTitleImageView>.titleStyle(style: Style) {
    builder.putStyle(com.torrenor.gratus.R.styleable.ChainedImageTitleImageView[2], style)
}
