/*
 * Styling extensions for CountDownTitleView, plus titleStyle helpers that store a nested style
 * under the first attribute of the TitleView styleable. That nested style can come from a style
 * resource, a Style, or a lambda that builds a TextView style. The result is applied through
 * CountDownTitleViewStyleApplier like the other views here.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.CountDownTitleView
import com.torrenor.gratus.epoxy.CountDownTitleViewStyleApplier

fun ExtendableStyleBuilder<CountDownTitleView>.addDefault() {
	add(CountDownTitleViewStyleApplier.StyleBuilder().addDefault().build())
}

fun countDownTitleViewStyle(builder: ExtendableStyleBuilder<CountDownTitleView>.() -> Unit): Style {
	val styleBuilder = ExtendableStyleBuilder<CountDownTitleView>()
	builder.invoke(styleBuilder)
	return styleBuilder.build()
}

fun CountDownTitleView.style(style: Style) = CountDownTitleViewStyleApplier(this).apply(style)

/**
 * The out projection lets builders for subtypes of CountDownTitleView use this too. The nested
 * style is keyed by the index R.styleable.TitleView[0].
 */
fun ExtendableStyleBuilder<out CountDownTitleView>.titleStyle(@StyleRes resId: Int) {
	builder.putStyle(R.styleable.TitleView[0], resId)
}

fun CountDownTitleView.style(@StyleRes styleRes: Int) = CountDownTitleViewStyleApplier(this).apply(styleRes)

/**
 * Same key as the resource form, so a later call to either form puts a new value under that one
 * index.
 */
fun ExtendableStyleBuilder<out CountDownTitleView>.titleStyle(style: Style) {
	builder.putStyle(R.styleable.TitleView[0], style)
}

fun CountDownTitleView.style(attrs: AttributeSet?) = CountDownTitleViewStyleApplier(this).apply(attrs)

/**
 * The nested builder is typed for TextView, so only TextView styling can be set inside the lambda.
 */
fun ExtendableStyleBuilder<out CountDownTitleView>.titleStyle(init: ExtendableStyleBuilder<TextView>.() -> Unit) {
	val builder = ExtendableStyleBuilder<TextView>()
	builder.init()
	// The local builder shadows the receiver's builder property, so this.builder is needed to
	// reach the outer one. Without it the style would be put into the nested builder itself.
	this.builder.putStyle(R.styleable.TitleView[0], builder.build())
}

fun CountDownTitleView.style(builder: ExtendableStyleBuilder<CountDownTitleView>.() -> Unit) {
	val applier = CountDownTitleViewStyleApplier(this)
	val styleBuilder = ExtendableStyleBuilder<CountDownTitleView>()
	builder.invoke(styleBuilder)
	applier.apply(styleBuilder.build())
}
