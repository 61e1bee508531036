/*
 * Provides Paris styling for BrandTestimonialBItemView. addDefault and
 * brandTestimonialBItemViewStyle build Style objects. The four style extensions apply a Style, a
 * @StyleRes resource, XML attributes or a builder lambda through a
 * BrandTestimonialBItemViewStyleApplier created for the view.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.brand.BrandTestimonialBItemView
import com.torrenor.gratus.epoxy.brand.BrandTestimonialBItemViewStyleApplier

fun ExtendableStyleBuilder<BrandTestimonialBItemView>.addDefault() {
    add(BrandTestimonialBItemViewStyleApplier.StyleBuilder().addDefault().build())
}

fun brandTestimonialBItemViewStyle(
    builder: ExtendableStyleBuilder<BrandTestimonialBItemView>
        .() -> Unit
): Style = ExtendableStyleBuilder<BrandTestimonialBItemView>().apply(builder).build()

fun BrandTestimonialBItemView.style(style: Style) =
    BrandTestimonialBItemViewStyleApplier(this).apply(style)

fun BrandTestimonialBItemView.style(@StyleRes styleRes: Int) =
    BrandTestimonialBItemViewStyleApplier(this).
        apply(styleRes)

fun BrandTestimonialBItemView.style(attrs: AttributeSet?) =
    BrandTestimonialBItemViewStyleApplier(this).apply(attrs)

/**
 * Equivalent to building the Style with brandTestimonialBItemViewStyle and passing it to
 * style(Style). Here the Style is built and applied in one call and not kept for reuse.
 */
fun BrandTestimonialBItemView.style(
    builder: ExtendableStyleBuilder<BrandTestimonialBItemView>
        .() -> Unit
) = BrandTestimonialBItemViewStyleApplier(this)
    .apply(ExtendableStyleBuilder<BrandTestimonialBItemView>().apply(builder).build())
