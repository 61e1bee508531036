/*
 * Helpers that route every way of styling a NewGratusPassPlanView through
 * NewGratusPassPlanViewStyleApplier. The style overloads differ only in where the attributes come
 * from, and each one builds its own short-lived applier for the view and applies the style
 * immediately.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.NewGratusPassPlanView
import com.torrenor.gratus.epoxy.NewGratusPassPlanViewStyleApplier

fun ExtendableStyleBuilder<NewGratusPassPlanView>.addDefault() {
    add(NewGratusPassPlanViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * Because the function is inline, the lambda is inlined at the call site, and the returned Style
 * is not tied to any view, so it can be reused.
 */
inline fun newGratusPassPlanViewStyle(
    builder: ExtendableStyleBuilder<NewGratusPassPlanView>.() -> Unit
): Style {
    return ExtendableStyleBuilder<NewGratusPassPlanView>().apply(builder).build()
}

fun NewGratusPassPlanView.style(style: Style) {
    NewGratusPassPlanViewStyleApplier(this).apply(style)
}

fun NewGratusPassPlanView.style(@StyleRes styleRes: Int) {
    NewGratusPassPlanViewStyleApplier(this).apply(styleRes)
}

fun NewGratusPassPlanView.style(attrs: AttributeSet?) {
    NewGratusPassPlanViewStyleApplier(this).apply(attrs)
}

fun NewGratusPassPlanView.style(builder: ExtendableStyleBuilder<NewGratusPassPlanView>.() -> Unit) {
    NewGratusPassPlanViewStyleApplier(this).apply(ExtendableStyleBuilder<NewGratusPassPlanView>().apply(builder).build())
}
