/*
 * Provides Paris styling helpers for BrandTestimonialARightView. Style values are assembled with
 * ExtendableStyleBuilder, either standalone or inline. The style overloads route them, or a style
 * resource or attribute set, to a BrandTestimonialARightViewStyleApplier wrapping the view.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.brand.BrandTestimonialARightView
import com.torrenor.gratus.epoxy.brand.BrandTestimonialARightViewStyleApplier

fun ExtendableStyleBuilder<BrandTestimonialARightView>.addDefault() {
    add(BrandTestimonialARightViewStyleApplier.StyleBuilder().addDefault().build())
}

fun brandTestimonialARightViewStyle(
    builder: ExtendableStyleBuilder<BrandTestimonialARightView>
        .() -> Unit
): Style = ExtendableStyleBuilder<BrandTestimonialARightView>().apply(builder).build()

/**
 * Applies a prebuilt Style, such as one returned by brandTestimonialARightViewStyle, to this view.
 */
fun BrandTestimonialARightView.style(style: Style) =
    BrandTestimonialARightViewStyleApplier(this).apply(style)

fun BrandTestimonialARightView.style(@StyleRes styleRes: Int) =
    BrandTestimonialARightViewStyleApplier(this).
        apply(styleRes)

/**
 * Takes a nullable AttributeSet, so a view constructor can pass its attrs through unchanged, null
 * included.
 */
fun BrandTestimonialARightView.style(attrs: AttributeSet?) =
    BrandTestimonialARightViewStyleApplier(this).apply(attrs)

fun BrandTestimonialARightView.style(
    builder:
    ExtendableStyleBuilder<BrandTestimonialARightView>.() -> Unit
) = BrandTestimonialARightViewStyleApplier(this).apply(
    ExtendableStyleBuilder<BrandTestimonialARightView>().apply(
        builder
    ).build()
)
