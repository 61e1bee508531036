/*
 * Offers Paris styling for GamificationMissionListView as Kotlin extensions, with
 * GamificationMissionListViewStyleApplier doing the work. The lambda path runs in two steps:
 * gamificationMissionListViewStyle turns the lambda into a Style, and a new applier then applies
 * that Style to the receiver.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.gamification.GamificationMissionListView
import com.torrenor.gratus.epoxy.gamification.GamificationMissionListViewStyleApplier

/**
 * GamificationMissionListViewStyleApplier-related extension functions.
 */

fun ExtendableStyleBuilder<GamificationMissionListView>.addDefault() {
    add(GamificationMissionListViewStyleApplier.StyleBuilder().addDefault().build())
}

fun gamificationMissionListViewStyle(builder: ExtendableStyleBuilder<GamificationMissionListView>.() -> Unit): Style {
    // The lambda runs against a fresh builder, so nothing from earlier calls carries over, and no
    // view is touched here.
    return ExtendableStyleBuilder<GamificationMissionListView>().apply(builder).build()
}

fun GamificationMissionListView.style(style: Style) {
    GamificationMissionListViewStyleApplier(this).apply(style)
}

fun GamificationMissionListView.style(@StyleRes styleRes: Int) {
    GamificationMissionListViewStyleApplier(this).apply(styleRes)
}

fun GamificationMissionListView.style(attrs: AttributeSet?) {
    // A null attrs is passed on unchanged to the applier.
    GamificationMissionListViewStyleApplier(this).apply(attrs)
}

fun GamificationMissionListView.style(builder: ExtendableStyleBuilder<GamificationMissionListView>.() -> Unit) {
    GamificationMissionListViewStyleApplier(this).apply(gamificationMissionListViewStyle(builder))
}
