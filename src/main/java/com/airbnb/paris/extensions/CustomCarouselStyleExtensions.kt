/*
 * Extensions that style a CustomCarousel from a Style, a resource, attributes or a lambda, each
 * through a CustomCarouselStyleApplier built for that call. customCarouselStyle builds a reusable
 * Style without applying it.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselStyleApplier

/**
 * Adds CustomCarouselStyleApplier's default style to this builder.
 */
fun ExtendableStyleBuilder<CustomCarousel>.addDefault() {
	add(CustomCarouselStyleApplier.StyleBuilder().addDefault().build())
}

fun customCarouselStyle(builder: ExtendableStyleBuilder<CustomCarousel>.() -> Unit): Style {
	val styleBuilder = ExtendableStyleBuilder<CustomCarousel>()
	builder.invoke(styleBuilder)
	return styleBuilder.build()
}

/**
 * Each call constructs a new applier around this carousel.
 */
fun CustomCarousel.style(style: Style) = CustomCarouselStyleApplier(this).apply(style)

fun CustomCarousel.style(@StyleRes styleRes: Int) = CustomCarouselStyleApplier(this).apply(styleRes)

fun CustomCarousel.style(attrs: AttributeSet?) = CustomCarouselStyleApplier(this).apply(attrs)

/**
 * The lambda runs before build, so every addition made in it is part of the applied Style.
 */
fun CustomCarousel.style(builder: ExtendableStyleBuilder<CustomCarousel>.() -> Unit) {
	val applier = CustomCarouselStyleApplier(this)
	val styleBuilder = ExtendableStyleBuilder<CustomCarousel>()
	builder.invoke(styleBuilder)
	applier.apply(styleBuilder.build())
}
