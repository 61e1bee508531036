/*
 * Extension functions that style a DividerView through the Paris library. Each style overload
 * wraps the view in a new DividerViewStyleApplier and applies a style resource, an AttributeSet, a
 * ready Style, or a style built from a lambda. The dividerStyle and titleStyle helpers store child
 * styles in a builder under keys read from R.styleable.DividerView: index 0 for dividerStyle and
 * index 1 for titleStyle.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.DividerView
import com.torrenor.gratus.epoxy.DividerViewStyleApplier

inline fun DividerView.style(@StyleRes styleRes: Int) {
    DividerViewStyleApplier(this).apply(styleRes)
}

inline fun DividerView.style(attrs: AttributeSet?) {
    DividerViewStyleApplier(this).apply(attrs)
}

inline fun DividerView.style(style: Style) {
    DividerViewStyleApplier(this).apply(style)
}

inline fun DividerView.style(builder: ExtendableStyleBuilder<DividerView>.() -> Unit) {
    // A new ExtendableStyleBuilder is made on every call, so the lambda starts from an empty style
    // and nothing carries over between calls.
    DividerViewStyleApplier(this).apply(ExtendableStyleBuilder<DividerView>().apply(builder).build())
}

fun dividerViewStyle(builder: ExtendableStyleBuilder<DividerView>.() -> Unit): Style {
    return ExtendableStyleBuilder<DividerView>().apply(builder).build()
}

fun ExtendableStyleBuilder<DividerView>.addDefault() {
    // This calls StyleBuilder's own addDefault, not this extension, so it does not recurse; the
    // built default is merged into this builder.
    add(DividerViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * The out projection lets these helpers run inside builders for DividerView subclasses as well.
 */
inline fun ExtendableStyleBuilder<out DividerView>.dividerStyle(style: Style) {
    builder.putStyle(R.styleable.DividerView[0], style)
}

inline fun ExtendableStyleBuilder<out DividerView>.titleStyle(style: Style) {
    builder.putStyle(R.styleable.DividerView[1], style)
}

inline fun ExtendableStyleBuilder<out DividerView>.dividerStyle(
        @StyleRes resId: Int) {
    builder.putStyle(R.styleable.DividerView[0], resId)
}

inline fun ExtendableStyleBuilder<out DividerView>.titleStyle(@StyleRes resId: Int) {
    builder.putStyle(R.styleable.DividerView[1], resId)
}

inline fun ExtendableStyleBuilder<out DividerView>.dividerStyle(
        init: ExtendableStyleBuilder<View>.() -> Unit) {
    // The nested builder is typed to View, so the lambda sees only View attributes; it is built
    // into a Style before it is stored.
    builder.putStyle(R.styleable.DividerView[0], ExtendableStyleBuilder<View>().apply(init).build())
}

inline fun ExtendableStyleBuilder<out DividerView>.titleStyle(
        init: ExtendableStyleBuilder<TextView>.() -> Unit) {
    builder.putStyle(R.styleable.DividerView[1], ExtendableStyleBuilder<TextView>().apply(init).build())
}
