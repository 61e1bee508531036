/*
 * Exposes Paris styling for BrandTestimonialBView. Builder functions produce Style objects, and
 * style overloads apply a Style, a resource ID, an attribute set or an inline builder via a new
 * BrandTestimonialBViewStyleApplier.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.brand.BrandTestimonialBView
import com.torrenor.gratus.epoxy.brand.BrandTestimonialBViewStyleApplier

/**
 * Appends the applier's default Style to the styles this builder accumulates.
 */
fun ExtendableStyleBuilder<BrandTestimonialBView>.addDefault() {
    add(BrandTestimonialBViewStyleApplier.StyleBuilder().addDefault().build())
}

fun brandTestimonialBViewStyle(
    builder: ExtendableStyleBuilder<BrandTestimonialBView>
        .() -> Unit
): Style = ExtendableStyleBuilder<BrandTestimonialBView>().apply(builder).build()

fun BrandTestimonialBView.style(style: Style) =
    BrandTestimonialBViewStyleApplier(this).apply(style)

fun BrandTestimonialBView.style(@StyleRes styleRes: Int) =
    BrandTestimonialBViewStyleApplier(this).
        apply(styleRes)

fun BrandTestimonialBView.style(attrs: AttributeSet?) =
    BrandTestimonialBViewStyleApplier(this).apply(attrs)

fun BrandTestimonialBView.style(
    builder: ExtendableStyleBuilder<BrandTestimonialBView>
        .() -> Unit
) = BrandTestimonialBViewStyleApplier(this)
    .apply(ExtendableStyleBuilder<BrandTestimonialBView>().apply(builder).build())
