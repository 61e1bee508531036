/*
 * Supplies Paris styling entry points for BrandTestimonialALeftView. The builder-based functions
 * create a fresh ExtendableStyleBuilder on each call, so no builder state is shared between calls.
 * Each style call constructs its own applier around the receiving view.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.brand.BrandTestimonialALeftView
import com.torrenor.gratus.epoxy.brand.BrandTestimonialALeftViewStyleApplier

fun ExtendableStyleBuilder<BrandTestimonialALeftView>.addDefault() {
    add(BrandTestimonialALeftViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * Runs the lambda against an empty builder, then build() turns what it added into one Style that
 * can be kept and applied later. For example, brandTestimonialALeftViewStyle { addDefault() }
 * gives a Style holding the applier's default.
 */
fun brandTestimonialALeftViewStyle(
    builder: ExtendableStyleBuilder<BrandTestimonialALeftView>
        .() -> Unit
): Style = ExtendableStyleBuilder<BrandTestimonialALeftView>().apply(builder).build()

fun BrandTestimonialALeftView.style(style: Style) =
    BrandTestimonialALeftViewStyleApplier(this).apply(style)

fun BrandTestimonialALeftView.style(@StyleRes styleRes: Int) =
    BrandTestimonialALeftViewStyleApplier(this).
            apply(styleRes)

fun BrandTestimonialALeftView.style(attrs: AttributeSet?) =
    BrandTestimonialALeftViewStyleApplier(this).apply(attrs)

fun BrandTestimonialALeftView.style(
    builder: ExtendableStyleBuilder<BrandTestimonialALeftView>
        .() -> Unit
) = BrandTestimonialALeftViewStyleApplier(this).apply(
    ExtendableStyleBuilder<BrandTestimonialALeftView>().apply(
        builder
    ).build()
)
