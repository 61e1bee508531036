/*
 * Extension functions for styling GamificationLandingBanner with Paris, using imported short names
 * for the view and its applier. A Style is built from a lambda or from the applier's default, and
 * each style overload makes a new GamificationLandingBannerStyleApplier for the banner and applies
 * its argument.
 */
package com.airbnb.paris.extensions

import com.torrenor.gratus.epoxy.common.GamificationLandingBanner
import com.torrenor.gratus.epoxy.common.GamificationLandingBannerStyleApplier

fun com.airbnb.paris.ExtendableStyleBuilder<GamificationLandingBanner>.addDefault() {
    // Only the default Style is added here; the caller's other builder calls decide what is added
    // next to it.
    add(GamificationLandingBannerStyleApplier.StyleBuilder().addDefault().build())
}

inline fun gamificationLandingBannerStyle(
        builder: com.airbnb.paris.ExtendableStyleBuilder<GamificationLandingBanner>.() -> Unit
): com.airbnb.paris.styles.Style {
    return com.airbnb.paris.ExtendableStyleBuilder<GamificationLandingBanner>()
            .apply(builder)
            .build()
}

fun GamificationLandingBanner.style(style: com.airbnb.paris.styles.Style) {
    // Building a Style once with gamificationLandingBannerStyle and passing it here avoids
    // rebuilding it for each banner.
    GamificationLandingBannerStyleApplier(this).apply(style)
}

fun GamificationLandingBanner.style(@androidx.annotation.StyleRes styleRes: Int) {
    GamificationLandingBannerStyleApplier(this).apply(styleRes)
}

fun GamificationLandingBanner.style(attrs: android.util.AttributeSet?) {
    GamificationLandingBannerStyleApplier(this).apply(attrs)
}

fun GamificationLandingBanner.style(
    builder: com.airbnb.paris.ExtendableStyleBuilder<GamificationLandingBanner>.() -> Unit
) {
    // The lambda runs on a fresh builder, and the finished Style is built before the applier sees
    // it.
    GamificationLandingBannerStyleApplier(this).apply(
        com.airbnb.paris.ExtendableStyleBuilder<GamificationLandingBanner>()
            .apply(builder)
            .build()
    )
}
