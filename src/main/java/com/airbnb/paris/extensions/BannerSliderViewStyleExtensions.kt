/*
 * Gives BannerSliderView Kotlin entry points for styling: a Style, a @StyleRes id or an
 * AttributeSet is forwarded to a BannerSliderViewStyleApplier made for the receiver view, and a
 * builder lambda is first turned into a Style.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.BannerSliderView
import com.torrenor.gratus.epoxy.BannerSliderViewStyleApplier

inline fun ExtendableStyleBuilder<BannerSliderView>.addDefault() {
    add(BannerSliderViewStyleApplier.StyleBuilder().addDefault().build())
}

inline fun bannerSliderViewStyle(builder: ExtendableStyleBuilder<BannerSliderView>.() -> Unit): Style {
    val styleBuilder = ExtendableStyleBuilder<BannerSliderView>()
    styleBuilder.builder()
    return styleBuilder.build()
}

inline fun BannerSliderView.style(style: Style) {
    BannerSliderViewStyleApplier(this).apply(style)
}

inline fun BannerSliderView.style(@StyleRes styleRes: Int) {
    BannerSliderViewStyleApplier(this).apply(styleRes)
}

inline fun BannerSliderView.style(attrs: AttributeSet?) {
    BannerSliderViewStyleApplier(this).apply(attrs)
}

inline fun BannerSliderView.style(builder: ExtendableStyleBuilder<BannerSliderView>.() -> Unit) {
    val styleApplier = BannerSliderViewStyleApplier(this)
    val styleBuilder = ExtendableStyleBuilder<BannerSliderView>()
    styleBuilder.builder()
    styleApplier.apply(styleBuilder.build())
}
