/*
 * Lets code style a GamificationMissionListItemView through Paris by wrapping its
 * GamificationMissionListItemViewStyleApplier. Each style overload builds a new applier around the
 * receiver view and passes it one source: a Style, a style resource id, an AttributeSet or a
 * builder lambda. No applier is kept between calls.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.gamification.GamificationMissionListItemView
import com.torrenor.gratus.epoxy.gamification.GamificationMissionListItemViewStyleApplier

/**
 * GamificationMissionListItemViewStyleApplier-related extension functions.
 */

fun ExtendableStyleBuilder<GamificationMissionListItemView>.addDefault() {
    // Builds the view's default Style from a separate applier StyleBuilder and merges it into the
    // style being composed in this builder.
    add(GamificationMissionListItemViewStyleApplier.StyleBuilder().addDefault().build())
}

fun gamificationMissionListItemViewStyle(builder: ExtendableStyleBuilder<GamificationMissionListItemView>.() -> Unit): Style {
    return ExtendableStyleBuilder<GamificationMissionListItemView>().apply(builder).build()
}

fun GamificationMissionListItemView.style(style: Style) {
    GamificationMissionListItemViewStyleApplier(this).apply(style)
}

fun GamificationMissionListItemView.style(@StyleRes styleRes: Int) {
    GamificationMissionListItemViewStyleApplier(this).apply(styleRes)
}

fun GamificationMissionListItemView.style(attrs: AttributeSet?) {
    GamificationMissionListItemViewStyleApplier(this).apply(attrs)
}

fun GamificationMissionListItemView.style(builder: ExtendableStyleBuilder<GamificationMissionListItemView>.() -> Unit) {
    GamificationMissionListItemViewStyleApplier(this).apply(gamificationMissionListItemViewStyle(builder))
}
