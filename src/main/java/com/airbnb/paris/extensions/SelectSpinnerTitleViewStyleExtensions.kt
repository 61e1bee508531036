/*
 * Wraps Paris styling for SelectSpinnerTitleView in extension functions. addDefault and
 * selectSpinnerTitleViewStyle only compose a Style. The four style overloads create a
 * SelectSpinnerTitleViewStyleApplier for the receiver and apply their argument through it.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.SelectSpinnerTitleView
import com.torrenor.gratus.epoxy.SelectSpinnerTitleViewStyleApplier

inline fun ExtendableStyleBuilder<SelectSpinnerTitleView>.addDefault() {
    add(SelectSpinnerTitleViewStyleApplier.StyleBuilder().addDefault().build())
}

inline fun selectSpinnerTitleViewStyle(builder: ExtendableStyleBuilder<SelectSpinnerTitleView>.() -> Unit): Style {
    return ExtendableStyleBuilder<SelectSpinnerTitleView>().apply(builder).build()
}

inline fun SelectSpinnerTitleView.style(style: Style) {
    SelectSpinnerTitleViewStyleApplier(this).apply(style)
}

inline fun SelectSpinnerTitleView.style(@StyleRes styleRes: Int) {
    SelectSpinnerTitleViewStyleApplier(this).apply(styleRes)
}

inline fun SelectSpinnerTitleView.style(attrs: AttributeSet?) {
    SelectSpinnerTitleViewStyleApplier(this).apply(attrs)
}

inline fun SelectSpinnerTitleView.style(builder: ExtendableStyleBuilder<SelectSpinnerTitleView>.() -> Unit) {
    SelectSpinnerTitleViewStyleApplier(this).apply(ExtendableStyleBuilder<SelectSpinnerTitleView>().apply(builder).build())
}
