/*
 * Styling entry points for GratusClubHistoryRecordView, built on
 * GratusClubHistoryRecordViewStyleApplier from Paris. A Style can be composed without a view
 * through gratusClubHistoryRecordViewStyle and applied later. A view can also be styled directly
 * from a resource id, attributes or a lambda.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.gratusclub.GratusClubHistoryRecordView
import com.torrenor.gratus.epoxy.gratusclub.GratusClubHistoryRecordViewStyleApplier

/**
 * GratusClubHistoryRecordViewStyleApplier-related extension functions.
 */

fun ExtendableStyleBuilder<GratusClubHistoryRecordView>.addDefault() {
    add(GratusClubHistoryRecordViewStyleApplier.StyleBuilder().addDefault().build())
}

fun gratusClubHistoryRecordViewStyle(builder: ExtendableStyleBuilder<GratusClubHistoryRecordView>.() -> Unit): Style {
    return ExtendableStyleBuilder<GratusClubHistoryRecordView>().apply(builder).build()
}

fun GratusClubHistoryRecordView.style(style: Style) {
    GratusClubHistoryRecordViewStyleApplier(this).apply(style)
}

fun GratusClubHistoryRecordView.style(@StyleRes styleRes: Int) {
    GratusClubHistoryRecordViewStyleApplier(this).apply(styleRes)
}

fun GratusClubHistoryRecordView.style(attrs: AttributeSet?) {
    GratusClubHistoryRecordViewStyleApplier(this).apply(attrs)
}

fun GratusClubHistoryRecordView.style(builder: ExtendableStyleBuilder<GratusClubHistoryRecordView>.() -> Unit) {
    // Composes the lambda into a Style first and only then hands it to a fresh applier, so the
    // lambda works on the builder, not on the view.
    GratusClubHistoryRecordViewStyleApplier(this).apply(gratusClubHistoryRecordViewStyle(builder))
}
