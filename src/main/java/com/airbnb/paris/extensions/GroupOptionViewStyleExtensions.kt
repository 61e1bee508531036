/*
 * Lets GroupOptionView be styled through Paris. A builder lambda produces a Style that can be kept
 * and reused. Each style overload creates a GroupOptionViewStyleApplier for the receiver and
 * applies a Style, a style resource or attributes to it.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.GroupOptionView
import com.torrenor.gratus.epoxy.GroupOptionViewStyleApplier

fun groupOptionViewStyle(builder: ExtendableStyleBuilder<GroupOptionView>.() -> Unit) : Style {
    return ExtendableStyleBuilder<GroupOptionView>().apply(builder).build()
}

fun ExtendableStyleBuilder<GroupOptionView>.addDefault() {
    // Adds the applier's whole default style as a single Style within the current builder chain.
    add(GroupOptionViewStyleApplier.StyleBuilder().addDefault().build())
}

fun GroupOptionView.style (style: Style) {
    GroupOptionViewStyleApplier(this).apply(style)
}

fun GroupOptionView.style (@StyleRes styleRes: Int) {
    GroupOptionViewStyleApplier(this).apply(styleRes)
}

fun GroupOptionView.style (attrs: AttributeSet?) {
    GroupOptionViewStyleApplier(this).apply(attrs)
}

inline fun GroupOptionView.style(builder: ExtendableStyleBuilder<GroupOptionView>.() -> Unit)= GroupOptionViewStyleApplier(this).apply(ExtendableStyleBuilder<GroupOptionView>().apply(builder).build())
