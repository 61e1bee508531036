/*
 * Provides styling shortcuts for SpinnerTitleView through SpinnerTitleViewStyleApplier, plus
 * titleStyle builder extensions for a nested TextView style. The style overloads take a Style, a
 * resource id, an AttributeSet or a lambda and apply through a one-off applier. The titleStyle
 * overloads put a sub-style into the builder's underlying builder, keyed by one styleable
 * attribute.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.StyleApplier
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.SpinnerTitleView
import com.torrenor.gratus.epoxy.SpinnerTitleViewStyleApplier

fun ExtendableStyleBuilder<SpinnerTitleView>.addDefault(): Unit {
    add(SpinnerTitleViewStyleApplier.StyleBuilder()
        .addDefault()
        .build())
}

fun spinnerTitleViewStyle(init: ExtendableStyleBuilder<SpinnerTitleView>.() -> Unit): Style {
    val builder = ExtendableStyleBuilder<SpinnerTitleView>()
    builder.init()
    return builder.build()
}

fun SpinnerTitleView.style(style: Style): Unit = SpinnerTitleViewStyleApplier(this).apply(style)

/**
 * Stores resId under the attribute at index 0 of R.styleable.SpinnerTitleView, the key that all
 * three titleStyle overloads write to. The out projection lets these be called on builders for
 * subtypes of SpinnerTitleView.
 */
fun ExtendableStyleBuilder<out SpinnerTitleView>.titleStyle(@StyleRes resId: Int) { builder.putStyle(R.styleable.SpinnerTitleView[0], resId) }

fun SpinnerTitleView.style(@StyleRes styleRes: Int): Unit = SpinnerTitleViewStyleApplier(this).apply(styleRes)

fun ExtendableStyleBuilder<out SpinnerTitleView>.titleStyle(style: Style) { builder.putStyle(R.styleable.SpinnerTitleView[0], style) }

fun SpinnerTitleView.style(attrs: AttributeSet?): Unit = SpinnerTitleViewStyleApplier(this).apply(attrs)

/**
 * Runs the lambda on a new TextView builder, builds that Style at once and stores it under the
 * same attribute key as the other titleStyle overloads.
 */
fun ExtendableStyleBuilder<out SpinnerTitleView>.titleStyle(init: ExtendableStyleBuilder<TextView>.() -> Unit): Unit {
    builder.putStyle(R.styleable.SpinnerTitleView[0],
            ExtendableStyleBuilder<TextView>().apply(init).build())
}

fun SpinnerTitleView.style(init: ExtendableStyleBuilder<SpinnerTitleView>.() -> Unit): Unit {
    val styleApplier: StyleApplier<SpinnerTitleView, SpinnerTitleView> = SpinnerTitleViewStyleApplier(this)
    val builder = ExtendableStyleBuilder<SpinnerTitleView>()
    builder.init()
    styleApplier.apply(builder.build())
}
