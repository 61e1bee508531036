/*
 * Lets a ConsultationRecommendationView be styled in four ways, each passing through a
 * ConsultationRecommendationViewStyleApplier made for that call. The builder-based forms collect
 * styles first and either return them as a Style or apply them at once.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.ConsultationRecommendationView
import com.torrenor.gratus.epoxy.ConsultationRecommendationViewStyleApplier

/**
 * Adds the applier's own default style to this builder, so a lambda can start from it and then add
 * more.
 */
fun ExtendableStyleBuilder<ConsultationRecommendationView>.addDefault() {
	add(ConsultationRecommendationViewStyleApplier.StyleBuilder().addDefault().build())
}

fun consultationRecommendationViewStyle(builder: ExtendableStyleBuilder<ConsultationRecommendationView>.() -> Unit): Style {
	val styleBuilder = ExtendableStyleBuilder<ConsultationRecommendationView>()
	builder.invoke(styleBuilder)
	return styleBuilder.build()
}

/**
 * No applier is cached on the view. A new one wraps the view for every call.
 */
fun ConsultationRecommendationView.style(style: Style) = ConsultationRecommendationViewStyleApplier(this).apply(style)

fun ConsultationRecommendationView.style(@StyleRes styleRes: Int) = ConsultationRecommendationViewStyleApplier(this).apply(styleRes)

/**
 * Takes a nullable AttributeSet, so it can be called where a view is built without XML attributes.
 */
fun ConsultationRecommendationView.style(attrs: AttributeSet?) = ConsultationRecommendationViewStyleApplier(this).apply(attrs)

/**
 * Runs the lambda fully and builds the Style before applying it. Styles added in the lambda only
 * reach the view after it returns.
 */
fun ConsultationRecommendationView.style(builder: ExtendableStyleBuilder<ConsultationRecommendationView>.() -> Unit) {
	val applier = ConsultationRecommendationViewStyleApplier(this)
	val styleBuilder = ExtendableStyleBuilder<ConsultationRecommendationView>()
	builder.invoke(styleBuilder)
	applier.apply(styleBuilder.build())
}
