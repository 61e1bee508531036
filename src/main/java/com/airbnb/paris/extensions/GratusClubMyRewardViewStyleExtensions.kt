/*
 * Exposes Paris styling for GratusClubMyRewardView as extension functions over
 * GratusClubMyRewardViewStyleApplier. Each style overload binds a new applier to the receiver and
 * forwards its single argument.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.GratusClubMyRewardView
import com.torrenor.gratus.epoxy.GratusClubMyRewardViewStyleApplier

/**
 * GratusClubMyRewardViewStyleApplier-related extension functions.
 */

fun ExtendableStyleBuilder<GratusClubMyRewardView>.addDefault() {
    add(GratusClubMyRewardViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * Builds a standalone Style that can be passed to style(Style) on any GratusClubMyRewardView, with
 * no view instance needed.
 */
fun gratusClubMyRewardViewStyle(builder: ExtendableStyleBuilder<GratusClubMyRewardView>.() -> Unit): Style {
    return ExtendableStyleBuilder<GratusClubMyRewardView>().apply(builder).build()
}

fun GratusClubMyRewardView.style(style: Style) {
    GratusClubMyRewardViewStyleApplier(this).apply(style)
}

fun GratusClubMyRewardView.style(@StyleRes styleRes: Int) {
    GratusClubMyRewardViewStyleApplier(this).apply(styleRes)
}

fun GratusClubMyRewardView.style(attrs: AttributeSet?) {
    // A null attrs is forwarded as it is, and the applier decides what to do with it.
    GratusClubMyRewardViewStyleApplier(this).apply(attrs)
}

fun GratusClubMyRewardView.style(builder: ExtendableStyleBuilder<GratusClubMyRewardView>.() -> Unit) {
    GratusClubMyRewardViewStyleApplier(this).apply(gratusClubMyRewardViewStyle(builder))
}
