/*
 * Styles a GratusPassBannerView through Paris. Every function wraps the view in a fresh
 * GratusPassBannerViewStyleApplier and passes it one style source: a style resource, an attribute
 * set, a ready Style, or a Style built from a lambda.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.GratusPassBannerView
import com.torrenor.gratus.epoxy.GratusPassBannerViewStyleApplier

fun ExtendableStyleBuilder<GratusPassBannerView>.addDefault() {
    add(GratusPassBannerViewStyleApplier.StyleBuilder().addDefault().build())
}

fun GratusPassBannerView.style(@StyleRes styleRes: Int) {
    GratusPassBannerViewStyleApplier(this).apply(styleRes)
}

fun GratusPassBannerView.style(attrs: AttributeSet?) {
    GratusPassBannerViewStyleApplier(this).apply(attrs)
}

fun gratusPassBannerViewStyle(builder: ExtendableStyleBuilder<GratusPassBannerView>.() -> Unit): Style {
    return ExtendableStyleBuilder<GratusPassBannerView>().apply(builder).build()
}

fun GratusPassBannerView.style(style: Style) {
    GratusPassBannerViewStyleApplier(this).apply(style)
}

/**
 * Builds the Style from the lambda first and applies it in one call, which matches calling
 * gratusPassBannerViewStyle and then style(Style).
 */
fun GratusPassBannerView.style(builder: ExtendableStyleBuilder<GratusPassBannerView>.() -> Unit) {
    GratusPassBannerViewStyleApplier(this).apply(ExtendableStyleBuilder<GratusPassBannerView>().apply(builder).build())
}
