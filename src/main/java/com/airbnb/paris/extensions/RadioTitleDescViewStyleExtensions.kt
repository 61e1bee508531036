/*
 * Gives RadioTitleDescView a Paris styling DSL with three child slots: a checkbox, a description
 * and a title. Each slot is keyed by a fixed position in the view's styleable array. For each slot
 * there are overloads taking a style resource, a finished Style or a lambda on a typed child
 * builder. The top-level function and the lambda-taking style overload collect those entries into
 * one builder before building. The other style overloads pass a Style, resource or AttributeSet to
 * a fresh applier on each call.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.TextView

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.RadioTitleDescView
import com.torrenor.gratus.epoxy.RadioTitleDescViewStyleApplier

@Suppress("unused")
inline fun ExtendableStyleBuilder<RadioTitleDescView>.addDefault() {
    add(RadioTitleDescViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * Declared on `out RadioTitleDescView`, so it also works on builders typed to subclasses, whereas
 * addDefault accepts only the exact type.
 */
@Suppress("unused")
inline fun ExtendableStyleBuilder<out RadioTitleDescView>.checkBoxStyle(@StyleRes resId: Int) {
        // Position 0 is the checkbox key. Position 1 is the description key and position 2 the
        // title key, and every overload for a slot writes that slot's key.
        builder.putStyle(R.styleable.RadioTitleDescView[0], resId)
}

@Suppress("unused")
inline fun ExtendableStyleBuilder<out RadioTitleDescView>.descriptionStyle(@StyleRes resId: Int) {
        builder.putStyle(R.styleable.RadioTitleDescView[1], resId)
}

@Suppress("unused")
inline fun radioTitleDescViewStyle(builder: ExtendableStyleBuilder<RadioTitleDescView>.() -> Unit): Style {
    val styleBuilder = ExtendableStyleBuilder<RadioTitleDescView>()
    // The lambda's calls all go into styleBuilder before build(), so the returned Style reflects
    // only what was recorded by that point.
    styleBuilder.builder()
    return styleBuilder.build()
}

@Suppress("unused")
inline fun RadioTitleDescView.style(style: Style) =
    RadioTitleDescViewStyleApplier(this).apply(style)

@Suppress("unused")
inline fun ExtendableStyleBuilder<out RadioTitleDescView>.titleStyle(@StyleRes resId: Int) {
        builder.putStyle(R.styleable.RadioTitleDescView[2], resId)
}

@Suppress("unused")
inline fun ExtendableStyleBuilder<out RadioTitleDescView>.checkBoxStyle(style: Style) {
        builder.putStyle(R.styleable.RadioTitleDescView[0], style)
}

@Suppress("unused")
inline fun ExtendableStyleBuilder<out RadioTitleDescView>.descriptionStyle(style: Style) {
        builder.putStyle(R.styleable.RadioTitleDescView[1], style)
}

@Suppress("unused")
inline fun RadioTitleDescView.style(@StyleRes styleRes: Int) =
    RadioTitleDescViewStyleApplier(this).apply(styleRes)

@Suppress("unused")
inline fun ExtendableStyleBuilder<out RadioTitleDescView>.titleStyle(style: Style) {
        builder.putStyle(R.styleable.RadioTitleDescView[2], style)
}

@Suppress("unused")
inline fun RadioTitleDescView.style(attrs: AttributeSet?) =
    RadioTitleDescViewStyleApplier(this).apply(attrs)

@Suppress("unused")
inline fun ExtendableStyleBuilder<out RadioTitleDescView>.checkBoxStyle(init: ExtendableStyleBuilder<CheckBox>.() -> Unit) {
    // Typed to CheckBox, so the lambda's receiver offers the extensions defined for CheckBox
    // builders rather than TextView ones.
    val styleBuilder = ExtendableStyleBuilder<CheckBox>()
    styleBuilder.init()
        // The child Style is built here, before it is stored under position 0.
        builder.putStyle(R.styleable.RadioTitleDescView[0], styleBuilder.build())
}

@Suppress("unused")
inline fun ExtendableStyleBuilder<out RadioTitleDescView>.descriptionStyle(init: ExtendableStyleBuilder<TextView>.() -> Unit) {
    // Description and title both use TextView builders but stay separate because they are keyed by
    // different positions, 1 and 2.
    val styleBuilder = ExtendableStyleBuilder<TextView>()
    styleBuilder.init()
        builder.putStyle(R.styleable.RadioTitleDescView[1], styleBuilder.build())
}

@Suppress("unused")
inline fun ExtendableStyleBuilder<out RadioTitleDescView>.titleStyle(init: ExtendableStyleBuilder<TextView>.() -> Unit) {
    val styleBuilder = ExtendableStyleBuilder<TextView>()
    styleBuilder.init()
        builder.putStyle(R.styleable.RadioTitleDescView[2], styleBuilder.build())
}

@Suppress("unused")
inline fun RadioTitleDescView.style(builder: ExtendableStyleBuilder<RadioTitleDescView>.() -> Unit) {
    // The applier is created per call, so repeated calls rebuild and reapply the whole style each
    // time.
    val styleApplier = RadioTitleDescViewStyleApplier(this)
    val styleBuilder = ExtendableStyleBuilder<RadioTitleDescView>()
    styleBuilder.builder()
    styleApplier.apply(styleBuilder.build())
}
