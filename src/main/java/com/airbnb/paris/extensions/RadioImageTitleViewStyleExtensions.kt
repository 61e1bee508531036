/*
 * Gives RadioImageTitleView a Kotlin styling DSL on top of Paris. The builder extensions record a
 * title sub-style or merge in the applier's default style. The top-level function runs a lambda on
 * a fresh builder and returns the built Style. The view extensions create a new
 * RadioImageTitleViewStyleApplier on each call, so nothing is shared between calls.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import android.widget.TextView

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.RadioImageTitleView
import com.torrenor.gratus.epoxy.RadioImageTitleViewStyleApplier

@Suppress("unused")
inline fun ExtendableStyleBuilder<RadioImageTitleView>.addDefault() {
    // The default style is finished on its own StyleApplier builder and then added here as one
    // Style.
    add(RadioImageTitleViewStyleApplier.StyleBuilder().addDefault().build())
}

@Suppress("unused")
inline fun radioImageTitleViewStyle(builder: ExtendableStyleBuilder<RadioImageTitleView>.() -> Unit): Style {
    val styleBuilder = ExtendableStyleBuilder<RadioImageTitleView>()
    styleBuilder.builder()
    return styleBuilder.build()
}

@Suppress("unused")
inline fun RadioImageTitleView.style(style: Style) =
    RadioImageTitleViewStyleApplier(this).apply(style)

@Suppress("unused")
inline fun ExtendableStyleBuilder<out RadioImageTitleView>.titleStyle(@StyleRes resId: Int) {
        // Stores the resource under the attribute id at position 0 of the RadioImageTitleView
        // styleable array. Every titleStyle overload in this file writes that same key.
        builder.putStyle(R.styleable.RadioImageTitleView[0], resId)
}

@Suppress("unused")
inline fun RadioImageTitleView.style(@StyleRes styleRes: Int) =
    RadioImageTitleViewStyleApplier(this).apply(styleRes)

@Suppress("unused")
inline fun ExtendableStyleBuilder<out RadioImageTitleView>.titleStyle(style: Style) {
        builder.putStyle(R.styleable.RadioImageTitleView[0], style)
}

@Suppress("unused")
inline fun RadioImageTitleView.style(attrs: AttributeSet?) =
    RadioImageTitleViewStyleApplier(this).apply(attrs)

@Suppress("unused")
inline fun ExtendableStyleBuilder<out RadioImageTitleView>.titleStyle(init: ExtendableStyleBuilder<TextView>.() -> Unit) {
    val styleBuilder = ExtendableStyleBuilder<TextView>()
    styleBuilder.init()
        // The nested TextView builder is built first, so the title slot holds a finished Style
        // rather than a builder.
        builder.putStyle(R.styleable.RadioImageTitleView[0], styleBuilder.build())
}

@Suppress("unused")
inline fun RadioImageTitleView.style(builder: ExtendableStyleBuilder<RadioImageTitleView>.() -> Unit) {
    val styleApplier = RadioImageTitleViewStyleApplier(this)
    val styleBuilder = ExtendableStyleBuilder<RadioImageTitleView>()
    styleBuilder.builder()
    styleApplier.apply(styleBuilder.build())
}
