/*
 * Extensions that style a CountDownView from a Style, a style resource, attributes or a lambda,
 * each through a newly made CountDownViewStyleApplier. The standalone builder function returns a
 * Style for later use.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.CountDownView
import com.torrenor.gratus.epoxy.CountDownViewStyleApplier

/**
 * Adds CountDownViewStyleApplier's default style to this builder.
 */
fun ExtendableStyleBuilder<CountDownView>.addDefault() {
	add(CountDownViewStyleApplier.StyleBuilder().addDefault().build())
}

fun countDownViewStyle(builder: ExtendableStyleBuilder<CountDownView>.() -> Unit): Style {
	val styleBuilder = ExtendableStyleBuilder<CountDownView>()
	builder.invoke(styleBuilder)
	return styleBuilder.build()
}

fun CountDownView.style(style: Style) = CountDownViewStyleApplier(this).apply(style)

fun CountDownView.style(@StyleRes styleRes: Int) = CountDownViewStyleApplier(this).apply(styleRes)

fun CountDownView.style(attrs: AttributeSet?) = CountDownViewStyleApplier(this).apply(attrs)

/**
 * Builds first and then applies. An empty lambda still applies an empty built style.
 */
fun CountDownView.style(builder: ExtendableStyleBuilder<CountDownView>.() -> Unit) {
	val applier = CountDownViewStyleApplier(this)
	val styleBuilder = ExtendableStyleBuilder<CountDownView>()
	builder.invoke(styleBuilder)
	applier.apply(styleBuilder.build())
}
