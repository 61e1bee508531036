/*
 * Extension functions for styling a ConsultationProductView from a Style, a style resource, XML
 * attributes or a builder lambda. Each call goes through a new
 * ConsultationProductViewStyleApplier. Builders can also be turned into a Style without touching
 * any view, so that the Style can be applied later.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.ConsultationProductView
import com.torrenor.gratus.epoxy.ConsultationProductViewStyleApplier

/**
 * Builds the applier's default style through its own StyleBuilder and adds it to this builder's
 * collected styles.
 */
fun ExtendableStyleBuilder<ConsultationProductView>.addDefault() {
	add(ConsultationProductViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * Runs the lambda on a new builder and returns whatever it collected. No view is styled here.
 */
fun consultationProductViewStyle(builder: ExtendableStyleBuilder<ConsultationProductView>.() -> Unit): Style {
	val styleBuilder = ExtendableStyleBuilder<ConsultationProductView>()
	builder.invoke(styleBuilder)
	return styleBuilder.build()
}

fun ConsultationProductView.style(style: Style) = ConsultationProductViewStyleApplier(this).apply(style)

fun ConsultationProductView.style(@StyleRes styleRes: Int) = ConsultationProductViewStyleApplier(this).apply(styleRes)

fun ConsultationProductView.style(attrs: AttributeSet?) = ConsultationProductViewStyleApplier(this).apply(attrs)

fun ConsultationProductView.style(builder: ExtendableStyleBuilder<ConsultationProductView>.() -> Unit) {
	val applier = ConsultationProductViewStyleApplier(this)
	val styleBuilder = ExtendableStyleBuilder<ConsultationProductView>()
	builder.invoke(styleBuilder)
	applier.apply(styleBuilder.build())
}
