/*
 * Styling entry points for ConsultationView that hand a Style, a style resource, an AttributeSet
 * or a built style to a ConsultationViewStyleApplier created for that call. No state is kept
 * between calls.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.ConsultationView
import com.torrenor.gratus.epoxy.ConsultationViewStyleApplier

/**
 * Adds to this builder the default style produced by ConsultationViewStyleApplier's StyleBuilder.
 */
fun ExtendableStyleBuilder<ConsultationView>.addDefault() {
	add(ConsultationViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * Only collects and builds. The returned Style still has to be passed to style(Style) to affect a
 * view.
 */
fun consultationViewStyle(builder: ExtendableStyleBuilder<ConsultationView>.() -> Unit): Style {
	val styleBuilder = ExtendableStyleBuilder<ConsultationView>()
	builder.invoke(styleBuilder)
	return styleBuilder.build()
}

fun ConsultationView.style(style: Style) = ConsultationViewStyleApplier(this).apply(style)

fun ConsultationView.style(@StyleRes styleRes: Int) = ConsultationViewStyleApplier(this).apply(styleRes)

fun ConsultationView.style(attrs: AttributeSet?) = ConsultationViewStyleApplier(this).apply(attrs)

fun ConsultationView.style(builder: ExtendableStyleBuilder<ConsultationView>.() -> Unit) {
	val applier = ConsultationViewStyleApplier(this)
	val styleBuilder = ExtendableStyleBuilder<ConsultationView>()
	builder.invoke(styleBuilder)
	applier.apply(styleBuilder.build())
}
