/*
 * Kotlin extensions over GratusClubBenefitsTncViewStyleApplier for styling a
 * GratusClubBenefitsTncView with Paris. The four style overloads differ only in the style source
 * they forward. Each wraps the receiver in its own short-lived applier, so the calls share no
 * state in this code and need no set order.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.gratusclub.GratusClubBenefitsTncView
import com.torrenor.gratus.epoxy.gratusclub.GratusClubBenefitsTncViewStyleApplier

/**
 * GratusClubBenefitsTncViewStyleApplier-related extension functions.
 */

fun ExtendableStyleBuilder<GratusClubBenefitsTncView>.addDefault() {
    add(GratusClubBenefitsTncViewStyleApplier.StyleBuilder().addDefault().build())
}

fun gratusClubBenefitsTncViewStyle(builder: ExtendableStyleBuilder<GratusClubBenefitsTncView>.() -> Unit): Style {
    return ExtendableStyleBuilder<GratusClubBenefitsTncView>().apply(builder).build()
}

fun GratusClubBenefitsTncView.style(style: Style) {
    GratusClubBenefitsTncViewStyleApplier(this).apply(style)
}

fun GratusClubBenefitsTncView.style(@StyleRes styleRes: Int) {
    // Expects a style resource id, as the @StyleRes annotation marks for lint checks.
    GratusClubBenefitsTncViewStyleApplier(this).apply(styleRes)
}

fun GratusClubBenefitsTncView.style(attrs: AttributeSet?) {
    GratusClubBenefitsTncViewStyleApplier(this).apply(attrs)
}

fun GratusClubBenefitsTncView.style(builder: ExtendableStyleBuilder<GratusClubBenefitsTncView>.() -> Unit) {
    GratusClubBenefitsTncViewStyleApplier(this).apply(gratusClubBenefitsTncViewStyle(builder))
}
