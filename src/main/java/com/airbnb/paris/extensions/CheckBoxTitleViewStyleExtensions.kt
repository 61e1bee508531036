/*
 * Lets callers style CheckBoxTitleView and the two nested styles kept in its styleable array. The
 * checkBoxStyle overloads store a style under the attribute at index 0 of
 * R.styleable.CheckBoxTitleView, and the titleStyle overloads store one under index 1, each
 * through the wrapped builder's putStyle, so both can be set in a single block before build. The
 * style overloads wrap the view in a new CheckBoxTitleViewStyleApplier and pass their argument to
 * its apply.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes

fun com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.CheckBoxTitleView>.addDefault() {
    add(
            com.torrenor.gratus.epoxy.CheckBoxTitleViewStyleApplier.StyleBuilder()
                    .addDefault()
                    .build()
    )
}

/**
 * The out projection lets this run on a builder typed for any subtype of CheckBoxTitleView. The
 * resource id is stored against the attribute at index 0.
 */
fun com.airbnb.paris.ExtendableStyleBuilder<out com.torrenor.gratus.epoxy.CheckBoxTitleView>.checkBoxStyle(@StyleRes resId: Int) {
    builder.putStyle(
            com.torrenor.gratus.R.styleable.CheckBoxTitleView[0],
            resId
    )
}

fun checkBoxTitleViewStyle(builder: (com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.CheckBoxTitleView>.() -> Unit)): com.airbnb.paris.styles.Style =
        com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.CheckBoxTitleView>().apply(builder).build()

fun com.torrenor.gratus.epoxy.CheckBoxTitleView.style(style: com.airbnb.paris.styles.Style): Unit = com.torrenor.gratus.epoxy.CheckBoxTitleViewStyleApplier(this).apply(style)

/**
 * Mirrors checkBoxStyle but uses the attribute at index 1. Swapping the two indexes would send
 * title styling to the check box entry.
 */
fun com.airbnb.paris.ExtendableStyleBuilder<out com.torrenor.gratus.epoxy.CheckBoxTitleView>.titleStyle(@StyleRes resId: Int) {
    builder.putStyle(
            com.torrenor.gratus.R.styleable.CheckBoxTitleView[1],
            resId
    )
}

fun com.airbnb.paris.ExtendableStyleBuilder<out com.torrenor.gratus.epoxy.CheckBoxTitleView>.checkBoxStyle(style: com.airbnb.paris.styles.Style) {
    builder.putStyle(
            com.torrenor.gratus.R.styleable.CheckBoxTitleView[0],
            style
    )
}

fun com.torrenor.gratus.epoxy.CheckBoxTitleView.style(@StyleRes styleRes: Int): Unit = com.torrenor.gratus.epoxy.CheckBoxTitleViewStyleApplier(this).apply(styleRes)

fun com.airbnb.paris.ExtendableStyleBuilder<out com.torrenor.gratus.epoxy.CheckBoxTitleView>.titleStyle(style: com.airbnb.paris.styles.Style) {
    builder.putStyle(
            com.torrenor.gratus.R.styleable.CheckBoxTitleView[1],
            style
    )
}

/**
 * Builds the nested Style eagerly from a new builder typed for android.widget.CheckBox, so the
 * block works with CheckBox-typed builder extensions, and then stores the result under index 0.
 */
fun com.airbnb.paris.ExtendableStyleBuilder<out com.torrenor.gratus.epoxy.CheckBoxTitleView>.checkBoxStyle(init: (com.airbnb.paris.ExtendableStyleBuilder<android.widget.CheckBox>.() -> Unit)) {
    builder.putStyle(
            com.torrenor.gratus.R.styleable.CheckBoxTitleView[0],
            com.airbnb.paris.ExtendableStyleBuilder<android.widget.CheckBox>().apply(init).build()
    )
}

fun com.torrenor.gratus.epoxy.CheckBoxTitleView.style(attrs: AttributeSet?): Unit = com.torrenor.gratus.epoxy.CheckBoxTitleViewStyleApplier(this).apply(attrs)

/**
 * Follows the same pattern as the CheckBox block overload, but the nested builder is typed for
 * android.widget.TextView and the result goes under index 1.
 */
fun com.airbnb.paris.ExtendableStyleBuilder<out com.torrenor.gratus.epoxy.CheckBoxTitleView>.titleStyle(init: (com.airbnb.paris.ExtendableStyleBuilder<android.widget.TextView>.() -> Unit)) {
    builder.putStyle(
            com.torrenor.gratus.R.styleable.CheckBoxTitleView[1],
            com.airbnb.paris.ExtendableStyleBuilder<android.widget.TextView>().apply(init).build()
    )
}

fun com.torrenor.gratus.epoxy.CheckBoxTitleView.style(builder: (com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.CheckBoxTitleView>.() -> Unit)): Unit = com.torrenor.gratus.epoxy.CheckBoxTitleViewStyleApplier(this)
        .apply(
                com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.CheckBoxTitleView>().apply(builder).build()
        )
