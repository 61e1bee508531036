/*
 * Wraps GratusClubBenefitsBannerViewStyleApplier so a GratusClubBenefitsBannerView can be styled
 * with plain extension calls. A style can be composed first with
 * gratusClubBenefitsBannerViewStyle, optionally seeded with addDefault, and applied later with
 * style(Style). It can also be composed and applied in one call with the lambda overload.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.gratusclub.GratusClubBenefitsBannerView
import com.torrenor.gratus.epoxy.gratusclub.GratusClubBenefitsBannerViewStyleApplier

/**
 * GratusClubBenefitsBannerViewStyleApplier-related extension functions.
 */

fun ExtendableStyleBuilder<GratusClubBenefitsBannerView>.addDefault() {
    // Pulls in the view's default style by asking a throwaway applier StyleBuilder for it and
    // adding the built result.
    add(GratusClubBenefitsBannerViewStyleApplier.StyleBuilder().addDefault().build())
}

fun gratusClubBenefitsBannerViewStyle(builder: ExtendableStyleBuilder<GratusClubBenefitsBannerView>.() -> Unit): Style {
    return ExtendableStyleBuilder<GratusClubBenefitsBannerView>().apply(builder).build()
}

fun GratusClubBenefitsBannerView.style(style: Style) {
    GratusClubBenefitsBannerViewStyleApplier(this).apply(style)
}

fun GratusClubBenefitsBannerView.style(@StyleRes styleRes: Int) {
    GratusClubBenefitsBannerViewStyleApplier(this).apply(styleRes)
}

fun GratusClubBenefitsBannerView.style(attrs: AttributeSet?) {
    GratusClubBenefitsBannerViewStyleApplier(this).apply(attrs)
}

fun GratusClubBenefitsBannerView.style(builder: ExtendableStyleBuilder<GratusClubBenefitsBannerView>.() -> Unit) {
    GratusClubBenefitsBannerViewStyleApplier(this).apply(gratusClubBenefitsBannerViewStyle(builder))
}
