/*
 * Gives RadioTitleView a Paris styling DSL with two child slots: a checkbox at position 0 and a
 * title at position 1 of its styleable array. Each slot accepts a style resource, a built Style or
 * a lambda on a CheckBox or TextView builder. Those entries land in the caller's builder. The
 * top-level function and the lambda-taking style overload build that builder into a Style. Every
 * view overload creates its own RadioTitleViewStyleApplier.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.TextView

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.RadioTitleView
import com.torrenor.gratus.epoxy.RadioTitleViewStyleApplier

@Suppress("unused")
inline fun ExtendableStyleBuilder<RadioTitleView>.addDefault() {
    add(RadioTitleViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * Works on builders for RadioTitleView or any subtype, because of the out projection.
 */
@Suppress("unused")
inline fun ExtendableStyleBuilder<out RadioTitleView>.checkBoxStyle(@StyleRes resId: Int) {
        // Position 0 of the RadioTitleView styleable array is the checkbox key shared by all three
        // checkBoxStyle overloads.
        builder.putStyle(R.styleable.RadioTitleView[0], resId)
}

@Suppress("unused")
inline fun radioTitleViewStyle(builder: ExtendableStyleBuilder<RadioTitleView>.() -> Unit): Style {
    val styleBuilder = ExtendableStyleBuilder<RadioTitleView>()
    styleBuilder.builder()
    return styleBuilder.build()
}

@Suppress("unused")
inline fun RadioTitleView.style(style: Style) =
    RadioTitleViewStyleApplier(this).apply(style)

@Suppress("unused")
inline fun ExtendableStyleBuilder<out RadioTitleView>.titleStyle(@StyleRes resId: Int) {
        // Position 1 is the title key. It differs from RadioTitleDescView, where the title sits at
        // position 2.
        builder.putStyle(R.styleable.RadioTitleView[1], resId)
}

@Suppress("unused")
inline fun ExtendableStyleBuilder<out RadioTitleView>.checkBoxStyle(style: Style) {
        builder.putStyle(R.styleable.RadioTitleView[0], style)
}

@Suppress("unused")
inline fun RadioTitleView.style(@StyleRes styleRes: Int) =
    RadioTitleViewStyleApplier(this).apply(styleRes)

@Suppress("unused")
inline fun ExtendableStyleBuilder<out RadioTitleView>.titleStyle(style: Style) {
        builder.putStyle(R.styleable.RadioTitleView[1], style)
}

@Suppress("unused")
inline fun RadioTitleView.style(attrs: AttributeSet?) =
    RadioTitleViewStyleApplier(this).apply(attrs)

@Suppress("unused")
inline fun ExtendableStyleBuilder<out RadioTitleView>.checkBoxStyle(init: ExtendableStyleBuilder<CheckBox>.() -> Unit) {
    val styleBuilder = ExtendableStyleBuilder<CheckBox>()
    styleBuilder.init()
        // The nested CheckBox builder is built before storing, so the slot receives a complete
        // Style.
        builder.putStyle(R.styleable.RadioTitleView[0], styleBuilder.build())
}

@Suppress("unused")
inline fun ExtendableStyleBuilder<out RadioTitleView>.titleStyle(init: ExtendableStyleBuilder<TextView>.() -> Unit) {
    val styleBuilder = ExtendableStyleBuilder<TextView>()
    styleBuilder.init()
        builder.putStyle(R.styleable.RadioTitleView[1], styleBuilder.build())
}

@Suppress("unused")
inline fun RadioTitleView.style(builder: ExtendableStyleBuilder<RadioTitleView>.() -> Unit) {
    val styleApplier = RadioTitleViewStyleApplier(this)
    val styleBuilder = ExtendableStyleBuilder<RadioTitleView>()
    // The lambda runs before build(), so the applied Style contains everything it set.
    styleBuilder.builder()
    styleApplier.apply(styleBuilder.build())
}
