/*
 * Turns GratusClubHistoryTitleViewStyleApplier into extension calls on GratusClubHistoryTitleView.
 * Data flows one way: a source (a Style, resource id, AttributeSet or builder lambda) goes into a
 * new applier bound to the receiver, which applies it. The lambda form first becomes a Style
 * through gratusClubHistoryTitleViewStyle.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.gratusclub.GratusClubHistoryTitleView
import com.torrenor.gratus.epoxy.gratusclub.GratusClubHistoryTitleViewStyleApplier

/**
 * GratusClubHistoryTitleViewStyleApplier-related extension functions.
 */

fun ExtendableStyleBuilder<GratusClubHistoryTitleView>.addDefault() {
    // Merges the default style, built by a separate applier StyleBuilder, into this builder.
    add(GratusClubHistoryTitleViewStyleApplier.StyleBuilder().addDefault().build())
}

fun gratusClubHistoryTitleViewStyle(builder: ExtendableStyleBuilder<GratusClubHistoryTitleView>.() -> Unit): Style {
    return ExtendableStyleBuilder<GratusClubHistoryTitleView>().apply(builder).build()
}

fun GratusClubHistoryTitleView.style(style: Style) {
    GratusClubHistoryTitleViewStyleApplier(this).apply(style)
}

fun GratusClubHistoryTitleView.style(@StyleRes styleRes: Int) {
    GratusClubHistoryTitleViewStyleApplier(this).apply(styleRes)
}

fun GratusClubHistoryTitleView.style(attrs: AttributeSet?) {
    GratusClubHistoryTitleViewStyleApplier(this).apply(attrs)
}

fun GratusClubHistoryTitleView.style(builder: ExtendableStyleBuilder<GratusClubHistoryTitleView>.() -> Unit) {
    GratusClubHistoryTitleViewStyleApplier(this).apply(gratusClubHistoryTitleViewStyle(builder))
}
