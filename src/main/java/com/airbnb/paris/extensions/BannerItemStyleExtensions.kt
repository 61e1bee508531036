/*
 * Applies styles to BannerItem through BannerItemStyleApplier; each style overload makes a new
 * applier for the receiver and hands its argument straight to apply, keeping no state between
 * calls. bannerItemStyle returns a Style without touching any view, so it can be built once and
 * passed later to style(Style).
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.ui.subscriptionretention.view.BannerItem
import com.torrenor.gratus.ui.subscriptionretention.view.BannerItemStyleApplier

inline fun ExtendableStyleBuilder<BannerItem>.addDefault() {
    add(BannerItemStyleApplier.StyleBuilder().addDefault().build())
}

inline fun bannerItemStyle(builder: ExtendableStyleBuilder<BannerItem>.() -> Unit): Style {
    val styleBuilder = ExtendableStyleBuilder<BannerItem>()
    styleBuilder.builder()
    return styleBuilder.build()
}

inline fun BannerItem.style(style: Style) {
    BannerItemStyleApplier(this).apply(style)
}

inline fun BannerItem.style(@StyleRes styleRes: Int) {
    BannerItemStyleApplier(this).apply(styleRes)
}

inline fun BannerItem.style(attrs: AttributeSet?) {
    BannerItemStyleApplier(this).apply(attrs)
}

/**
 * The applier is created before the lambda runs, but nothing reaches it until the lambda has
 * finished and build() has produced the Style.
 */
inline fun BannerItem.style(builder: ExtendableStyleBuilder<BannerItem>.() -> Unit) {
    val styleApplier = BannerItemStyleApplier(this)
    val styleBuilder = ExtendableStyleBuilder<BannerItem>()
    styleBuilder.builder()
    styleApplier.apply(styleBuilder.build())
}
