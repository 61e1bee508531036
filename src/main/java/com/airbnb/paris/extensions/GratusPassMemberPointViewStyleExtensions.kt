/*
 * Lets code style a GratusPassMemberPointView with Paris from a style resource, an attribute set,
 * a Style object, or a builder lambda. Each path ends in a call on a
 * GratusPassMemberPointViewStyleApplier created for that call around the receiver.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.GratusPassMemberPointView
import com.torrenor.gratus.epoxy.GratusPassMemberPointViewStyleApplier

fun ExtendableStyleBuilder<GratusPassMemberPointView>.addDefault() {
    add(GratusPassMemberPointViewStyleApplier.StyleBuilder().addDefault().build())
}

fun GratusPassMemberPointView.style(@StyleRes styleRes: Int) {
    GratusPassMemberPointViewStyleApplier(this).apply(styleRes)
}

fun GratusPassMemberPointView.style(attrs: AttributeSet?) {
    GratusPassMemberPointViewStyleApplier(this).apply(attrs)
}

/**
 * Returns the built Style without applying it, so one definition can be passed to style(Style) on
 * many views.
 */
fun gratusPassMemberPointViewStyle(builder: ExtendableStyleBuilder<GratusPassMemberPointView>.() -> Unit): Style {
    return ExtendableStyleBuilder<GratusPassMemberPointView>().apply(builder).build()
}

fun GratusPassMemberPointView.style(style: Style) {
    GratusPassMemberPointViewStyleApplier(this).apply(style)
}

fun GratusPassMemberPointView.style(builder: ExtendableStyleBuilder<GratusPassMemberPointView>.() -> Unit) {
    GratusPassMemberPointViewStyleApplier(this).apply(ExtendableStyleBuilder<GratusPassMemberPointView>().apply(builder).build())
}
