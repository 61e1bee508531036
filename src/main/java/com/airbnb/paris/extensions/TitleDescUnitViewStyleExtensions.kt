/*
 * Styles a TitleDescUnitView as a whole and its description, title and unit parts one by one. The
 * whole-view helpers pass a Style, a resource, an AttributeSet or a block to a new
 * TitleDescUnitViewStyleApplier. The part helpers store a sub-style in the builder under one entry
 * of the TitleDescUnitView styleable array: index 0 for description, 1 for title and 2 for unit.
 * Every overload for a part must use that part's index.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.TitleDescUnitView
import com.torrenor.gratus.epoxy.TitleDescUnitViewStyleApplier

fun ExtendableStyleBuilder<TitleDescUnitView>.addDefault() {
        add(TitleDescUnitViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * The out projection lets this be called on builders typed to any TitleDescUnitView subtype.
 */
fun ExtendableStyleBuilder<out TitleDescUnitView>.descriptionStyle(@StyleRes resId: Int) {
        builder.putStyle(R.styleable.TitleDescUnitView[0], resId)
}

fun TitleDescUnitView.style(style: Style) =
        TitleDescUnitViewStyleApplier(this).apply(style)

fun titleDescUnitViewStyle(builder: ExtendableStyleBuilder<TitleDescUnitView>.() -> Unit): Style =
        ExtendableStyleBuilder<TitleDescUnitView>().apply(builder).build()

fun ExtendableStyleBuilder<out TitleDescUnitView>.titleStyle(@StyleRes resId: Int) {
        builder.putStyle(R.styleable.TitleDescUnitView[1], resId)
}

fun ExtendableStyleBuilder<out TitleDescUnitView>.unitStyle(@StyleRes resId: Int) {
        builder.putStyle(R.styleable.TitleDescUnitView[2], resId)
}

fun ExtendableStyleBuilder<out TitleDescUnitView>.descriptionStyle(style: Style) {
        builder.putStyle(R.styleable.TitleDescUnitView[0], style)
}

fun TitleDescUnitView.style(@StyleRes styleRes: Int) =
        TitleDescUnitViewStyleApplier(this).apply(styleRes)

fun ExtendableStyleBuilder<out TitleDescUnitView>.titleStyle(style: Style) {
        builder.putStyle(R.styleable.TitleDescUnitView[1], style)
}

fun ExtendableStyleBuilder<out TitleDescUnitView>.unitStyle(style: Style) {
        builder.putStyle(R.styleable.TitleDescUnitView[2], style)
}

/**
 * The block gets a fresh TextView-typed builder. Its Style is built at once and stored under index
 * 0, the same slot the other description overloads use.
 */
fun ExtendableStyleBuilder<out TitleDescUnitView>.descriptionStyle(init: ExtendableStyleBuilder<TextView>.() -> Unit) {
        builder.putStyle(R.styleable.TitleDescUnitView[0], ExtendableStyleBuilder<TextView>().apply(init).build())
}

fun TitleDescUnitView.style(attrs: AttributeSet?) =
        TitleDescUnitViewStyleApplier(this).apply(attrs)

fun ExtendableStyleBuilder<out TitleDescUnitView>.titleStyle(init: ExtendableStyleBuilder<TextView>.() -> Unit) {
        builder.putStyle(R.styleable.TitleDescUnitView[1], ExtendableStyleBuilder<TextView>().apply(init).build())
}

fun ExtendableStyleBuilder<out TitleDescUnitView>.unitStyle(init: ExtendableStyleBuilder<TextView>.() -> Unit) {
        builder.putStyle(R.styleable.TitleDescUnitView[2], ExtendableStyleBuilder<TextView>().apply(init).build())
}

/**
 * Part styles set inside this block go into the same built Style as the view's own attributes.
 */
fun TitleDescUnitView.style(builder: ExtendableStyleBuilder<TitleDescUnitView>.() -> Unit) =
        TitleDescUnitViewStyleApplier(this)
                .apply(ExtendableStyleBuilder<TitleDescUnitView>().apply(builder).build())
