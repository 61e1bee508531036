/*
 * Extensions that style a CreditCardView by passing a Style, style resource, attribute set or
 * built lambda to a CreditCardViewStyleApplier created per call. creditCardViewStyle only builds.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.CreditCardView
import com.torrenor.gratus.epoxy.CreditCardViewStyleApplier

/**
 * Adds the default style from CreditCardViewStyleApplier's StyleBuilder to this builder.
 */
fun ExtendableStyleBuilder<CreditCardView>.addDefault() {
	add(CreditCardViewStyleApplier.StyleBuilder().addDefault().build())
}

fun creditCardViewStyle(builder: ExtendableStyleBuilder<CreditCardView>.() -> Unit): Style {
	val styleBuilder = ExtendableStyleBuilder<CreditCardView>()
	builder.invoke(styleBuilder)
	return styleBuilder.build()
}

fun CreditCardView.style(style: Style) = CreditCardViewStyleApplier(this).apply(style)

fun CreditCardView.style(@StyleRes styleRes: Int) = CreditCardViewStyleApplier(this).apply(styleRes)

/**
 * The attribute set may be null.
 */
fun CreditCardView.style(attrs: AttributeSet?) = CreditCardViewStyleApplier(this).apply(attrs)

/**
 * Builds the lambda's styles into one Style and applies it through a fresh applier.
 */
fun CreditCardView.style(builder: ExtendableStyleBuilder<CreditCardView>.() -> Unit) {
	val applier = CreditCardViewStyleApplier(this)
	val styleBuilder = ExtendableStyleBuilder<CreditCardView>()
	builder.invoke(styleBuilder)
	applier.apply(styleBuilder.build())
}
