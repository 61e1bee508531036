/*
 * Builds and applies Paris styles for SelectableTabsView. Styles are composed on an
 * ExtendableStyleBuilder typed to the view, and the style overloads apply their input through a
 * new SelectableTabsViewStyleApplier around the receiver. None of these functions keep state.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.SelectableTabsView
import com.torrenor.gratus.epoxy.SelectableTabsViewStyleApplier

/**
 * Adds the default style of SelectableTabsViewStyleApplier.StyleBuilder, built as its own Style,
 * to whatever this builder already holds.
 */
inline fun ExtendableStyleBuilder<SelectableTabsView>.addDefault() {
    add(SelectableTabsViewStyleApplier.StyleBuilder().addDefault().build())
}

inline fun selectableTabsViewStyle(builder: ExtendableStyleBuilder<SelectableTabsView>.() -> Unit): Style {
    return ExtendableStyleBuilder<SelectableTabsView>().apply(builder).build()
}

inline fun SelectableTabsView.style(style: Style) {
    SelectableTabsViewStyleApplier(this).apply(style)
}

inline fun SelectableTabsView.style(@StyleRes styleRes: Int) {
    SelectableTabsViewStyleApplier(this).apply(styleRes)
}

inline fun SelectableTabsView.style(attrs: AttributeSet?) {
    SelectableTabsViewStyleApplier(this).apply(attrs)
}

inline fun SelectableTabsView.style(builder: ExtendableStyleBuilder<SelectableTabsView>.() -> Unit) {
    SelectableTabsViewStyleApplier(this).apply(ExtendableStyleBuilder<SelectableTabsView>().apply(builder).build())
}
