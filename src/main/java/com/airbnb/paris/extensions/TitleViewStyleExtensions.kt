/*
 * Lets a TitleView be styled from a style resource, an AttributeSet, a finished Style or a builder
 * lambda, and lets a builder set a nested style for the title text. Each style call makes a new
 * TitleViewStyleApplier and applies at once, so nothing is kept between calls. A builder lambda
 * first runs on a fresh ExtendableStyleBuilder and is built into a Style before it is applied.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.TitleView
import com.torrenor.gratus.epoxy.TitleViewStyleApplier

public fun TitleView.style(@StyleRes styleRes: Int): Unit = TitleViewStyleApplier(this).apply(styleRes)

public fun TitleView.style(attrs: AttributeSet?): Unit = TitleViewStyleApplier(this).apply(attrs)

/**
 * All attributes set inside the lambda are built into one Style and passed to the applier in a
 * single apply call.
 */
public fun TitleView.style(builder: ExtendableStyleBuilder<TitleView>.() -> Unit): Unit =
    TitleViewStyleApplier(this).apply(ExtendableStyleBuilder<TitleView>()
        .apply(builder)
        .build())

public fun TitleView.style(style: Style): Unit = TitleViewStyleApplier(this).apply(style)

/**
 * Stores the resource under the attribute at index 0 of the TitleView styleable array. The out
 * projection lets builders for TitleView subtypes use these setters.
 */
public fun ExtendableStyleBuilder<out TitleView>.titleStyle(@StyleRes resId: Int) {
    builder.putStyle(R.styleable.TitleView[0], resId)
}

public fun ExtendableStyleBuilder<out TitleView>.titleStyle(style: Style) {
    builder.putStyle(R.styleable.TitleView[0], style)
}

public fun ExtendableStyleBuilder<out TitleView>.titleStyle(init: ExtendableStyleBuilder<TextView>.() -> Unit) {
    builder.putStyle(R.styleable.TitleView[0], ExtendableStyleBuilder<TextView>().apply(init).build())
}

/**
 * Creates a style containing the given attributes.
 */
public inline fun titleViewStyle(builder: ExtendableStyleBuilder<TitleView>.() -> Unit): Style =
        ExtendableStyleBuilder<TitleView>().apply(builder).build()

/**
 * Adds the default attribute values for this Style.
 */
public inline fun ExtendableStyleBuilder<TitleView>.addDefault() {
    add(TitleViewStyleApplier.StyleBuilder().addDefault().build())
}
