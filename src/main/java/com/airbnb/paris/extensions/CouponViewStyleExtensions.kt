/*
 * Extensions that style a CouponView through a CouponViewStyleApplier made for each call. The
 * input can be a Style, a resource, attributes or a lambda, and a lambda can also just be built
 * into a Style.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.CouponView
import com.torrenor.gratus.epoxy.CouponViewStyleApplier

/**
 * Adds the default style built by CouponViewStyleApplier's StyleBuilder.
 */
fun ExtendableStyleBuilder<CouponView>.addDefault() {
	add(CouponViewStyleApplier.StyleBuilder().addDefault().build())
}

fun couponViewStyle(builder: ExtendableStyleBuilder<CouponView>.() -> Unit): Style {
	val styleBuilder = ExtendableStyleBuilder<CouponView>()
	builder.invoke(styleBuilder)
	return styleBuilder.build()
}

fun CouponView.style(style: Style) = CouponViewStyleApplier(this).apply(style)

fun CouponView.style(@StyleRes styleRes: Int) = CouponViewStyleApplier(this).apply(styleRes)

fun CouponView.style(attrs: AttributeSet?) = CouponViewStyleApplier(this).apply(attrs)

/**
 * Nothing from the lambda reaches the view until build has finished and apply runs.
 */
fun CouponView.style(builder: ExtendableStyleBuilder<CouponView>.() -> Unit) {
	val applier = CouponViewStyleApplier(this)
	val styleBuilder = ExtendableStyleBuilder<CouponView>()
	builder.invoke(styleBuilder)
	applier.apply(styleBuilder.build())
}
