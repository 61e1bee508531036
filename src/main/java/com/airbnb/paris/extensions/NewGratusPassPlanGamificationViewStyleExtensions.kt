/*
 * Extension functions for styling a NewGratusPassPlanGamificationView with Paris. Every style
 * overload creates a new NewGratusPassPlanGamificationViewStyleApplier around the view and passes
 * it one source of attributes, so no applier state carries over between calls.
 * newGratusPassPlanGamificationViewStyle only assembles a Style from a builder lambda, and that
 * Style can be applied later with style(Style).
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.NewGratusPassPlanGamificationView
import com.torrenor.gratus.epoxy.NewGratusPassPlanGamificationViewStyleApplier

/**
 * Meant to be called inside a builder lambda, it folds the applier's default style into the Style
 * being assembled.
 */
fun ExtendableStyleBuilder<NewGratusPassPlanGamificationView>.addDefault() {
    add(NewGratusPassPlanGamificationViewStyleApplier.StyleBuilder().addDefault().build())
}

inline fun newGratusPassPlanGamificationViewStyle(
    builder: ExtendableStyleBuilder<NewGratusPassPlanGamificationView>.() -> Unit
): Style {
    return ExtendableStyleBuilder<NewGratusPassPlanGamificationView>().apply(builder).build()
}

fun NewGratusPassPlanGamificationView.style(style: Style) {
    NewGratusPassPlanGamificationViewStyleApplier(this).apply(style)
}

fun NewGratusPassPlanGamificationView.style(@StyleRes styleRes: Int) {
    NewGratusPassPlanGamificationViewStyleApplier(this).apply(styleRes)
}

fun NewGratusPassPlanGamificationView.style(attrs: AttributeSet?) {
    NewGratusPassPlanGamificationViewStyleApplier(this).apply(attrs)
}

fun NewGratusPassPlanGamificationView.style(builder: ExtendableStyleBuilder<NewGratusPassPlanGamificationView>.() -> Unit) {
    NewGratusPassPlanGamificationViewStyleApplier(this).apply(ExtendableStyleBuilder<NewGratusPassPlanGamificationView>().apply(builder).build())
}
