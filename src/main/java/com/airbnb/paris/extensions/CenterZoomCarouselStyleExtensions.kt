/*
 * Adds Kotlin styling extensions for CenterZoomCarousel, each of which creates a
 * CenterZoomCarouselStyleApplier around the receiver and applies one source of style. A Style
 * composed with centerZoomCarouselStyle is built without any view, so it can be passed to
 * style(Style) for any number of carousels.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.CenterZoomCarousel
import com.torrenor.gratus.epoxy.CenterZoomCarouselStyleApplier

/**
 * Lets a builder block include the carousel's default style by adding the built result of the
 * applier's StyleBuilder.
 */
fun ExtendableStyleBuilder<CenterZoomCarousel>.addDefault() {
    add(CenterZoomCarouselStyleApplier.StyleBuilder().addDefault().build())
}


fun centerZoomCarouselStyle(builder: ExtendableStyleBuilder<CenterZoomCarousel>.() -> Unit) = ExtendableStyleBuilder<CenterZoomCarousel>().apply {
    builder(this)
}.build()

fun CenterZoomCarousel.style(style: Style) = CenterZoomCarouselStyleApplier(this).apply(style)

fun CenterZoomCarousel.style(@StyleRes styleRes: Int) = CenterZoomCarouselStyleApplier(this).apply(styleRes)

fun CenterZoomCarousel.style(attrs: AttributeSet?) = CenterZoomCarouselStyleApplier(this).apply(attrs)

fun CenterZoomCarousel.style(builder: ExtendableStyleBuilder<CenterZoomCarousel>.() -> Unit) = CenterZoomCarouselStyleApplier(this).apply(ExtendableStyleBuilder<CenterZoomCarousel>().apply {
    builder(this)
}.build())
