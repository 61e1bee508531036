/*
 * Gives TopicItemView the same four ways to be styled, each going through a new
 * TopicItemViewStyleApplier. It also lets a builder set two nested styles, one for an ImageView
 * and one for a TextView. Each nested setter writes into the parent builder under its own slot of
 * the TopicItemView styleable array: index 0 for the image and index 1 for the title. These
 * indices have to keep matching the positions of those attributes in that array, or a style lands
 * on the wrong child.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.TopicItemView
import com.torrenor.gratus.epoxy.TopicItemViewStyleApplier

public fun TopicItemView.style(@StyleRes styleRes: Int): Unit = TopicItemViewStyleApplier(this).apply(styleRes)

public fun TopicItemView.style(attrs: AttributeSet?): Unit = TopicItemViewStyleApplier(this).apply(attrs)

public fun TopicItemView.style(builder: ExtendableStyleBuilder<TopicItemView>.() -> Unit): Unit =
    TopicItemViewStyleApplier(this).apply(ExtendableStyleBuilder<TopicItemView>()
        .apply(builder)
        .build())

public fun TopicItemView.style(style: Style): Unit = TopicItemViewStyleApplier(this).apply(style)

public fun ExtendableStyleBuilder<out TopicItemView>.imageViewStyle(@StyleRes resId: Int) {
    builder.putStyle(R.styleable.TopicItemView[0], resId)
}

public fun ExtendableStyleBuilder<out TopicItemView>.imageViewStyle(style: Style) {
    builder.putStyle(R.styleable.TopicItemView[0], style)
}

/**
 * The inner builder is typed for ImageView, so the lambda only offers ImageView attributes. Its
 * built Style is stored as a single value under index 0.
 */
public fun ExtendableStyleBuilder<out TopicItemView>.imageViewStyle(init: ExtendableStyleBuilder<ImageView>.() -> Unit) {
    builder.putStyle(R.styleable.TopicItemView[0], ExtendableStyleBuilder<ImageView>().apply(init).build())
}

/**
 * Has the same name as the TitleView setter, and the receiver type picks the overload. On a
 * TopicItemView builder it writes index 1, not index 0.
 */
public fun ExtendableStyleBuilder<out TopicItemView>.titleStyle(@StyleRes resId: Int) {
    builder.putStyle(R.styleable.TopicItemView[1], resId)
}

public fun ExtendableStyleBuilder<out TopicItemView>.titleStyle(style: Style) {
    builder.putStyle(R.styleable.TopicItemView[1], style)
}

public fun ExtendableStyleBuilder<out TopicItemView>.titleStyle(init: ExtendableStyleBuilder<TextView>.() -> Unit) {
    builder.putStyle(R.styleable.TopicItemView[1], ExtendableStyleBuilder<TextView>().apply(init).build())
}

/**
 * Creates a style containing the given attributes.
 */
public inline fun topicItemViewStyle(builder: ExtendableStyleBuilder<TopicItemView>.() -> Unit): Style =
        ExtendableStyleBuilder<TopicItemView>().apply(builder).build()

/**
 * Adds the default attribute values for this Style.
 */
public inline fun ExtendableStyleBuilder<TopicItemView>.addDefault() {
    add(TopicItemViewStyleApplier.StyleBuilder().addDefault().build())
}
