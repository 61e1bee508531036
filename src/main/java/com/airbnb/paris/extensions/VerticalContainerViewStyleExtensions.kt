/*
 * Styles VerticalContainerView through Paris and also lets a style for its EpoxyRecyclerView be
 * nested inside the container's own style. The three epoxyRecyclerViewStyle overloads take a
 * Style, a style resource or a lambda. Each stores its value on the container builder under one
 * key: the attribute id at index 0 of R.styleable.VerticalContainerView. The container's style and
 * the nested style then travel together in one built Style. The remaining functions follow the
 * same pattern used for other views: a new applier or builder on every call.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

import androidx.annotation.StyleRes

import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.VerticalContainerView
import com.torrenor.gratus.epoxy.VerticalContainerViewStyleApplier

fun ExtendableStyleBuilder<VerticalContainerView>.addDefault() {
    add(VerticalContainerViewStyleApplier.StyleBuilder()
        .addDefault()
        .build())
    }

/**
 * The receiver is declared with out, so the function also works on builders for subclasses of
 * VerticalContainerView. The Style is stored as it is, keyed by the first styleable attribute id.
 */
fun ExtendableStyleBuilder<out VerticalContainerView>.epoxyRecyclerViewStyle(style: Style) {
    builder.putStyle(R.styleable.VerticalContainerView[0], style)
}

fun VerticalContainerView.style(style: Style) {
    VerticalContainerViewStyleApplier(this).apply(style)
}

fun verticalContainerViewStyle(builder: ExtendableStyleBuilder<VerticalContainerView>.() -> Unit): Style {
    val styleBuilder = ExtendableStyleBuilder<VerticalContainerView>()
    builder(styleBuilder)
    return styleBuilder.build()
}

/**
 * Stores the style resource id, not a resolved Style, under the same key as the Style overload.
 */
fun ExtendableStyleBuilder<out VerticalContainerView>.epoxyRecyclerViewStyle(@StyleRes resId: Int) {
    builder.putStyle(R.styleable.VerticalContainerView[0], resId)
}

fun VerticalContainerView.style(@StyleRes styleRes: Int) {
    VerticalContainerViewStyleApplier(this).apply(styleRes)
}

/**
 * Builds a separate EpoxyRecyclerView style from the lambda, then nests the finished Style under
 * the first styleable attribute id. Because init runs before build, everything it adds is
 * included.
 */
fun ExtendableStyleBuilder<out VerticalContainerView>.epoxyRecyclerViewStyle(init: ExtendableStyleBuilder<EpoxyRecyclerView>.() -> Unit) {
    val styleBuilder = ExtendableStyleBuilder<EpoxyRecyclerView>()
    init(styleBuilder)
    builder.putStyle(R.styleable.VerticalContainerView[0], styleBuilder.build())
}

fun VerticalContainerView.style(attrs: AttributeSet?) {
    VerticalContainerViewStyleApplier(this).apply(attrs)
}

fun VerticalContainerView.style(builder: ExtendableStyleBuilder<VerticalContainerView>.() -> Unit) {
    val applier = VerticalContainerViewStyleApplier(this)
    val styleBuilder = ExtendableStyleBuilder<VerticalContainerView>()
    builder(styleBuilder)
    applier.apply(styleBuilder.build())
}
