/*
 * Kotlin entry points for styling a SpinnerView with Paris. Each style overload wraps the view in
 * a new SpinnerViewStyleApplier and passes it a Style, a style resource id, an AttributeSet or a
 * builder lambda. The sub-style setters write into the builder under SpinnerView styleable slots:
 * index 0 holds the image view style and index 1 holds the spinner style. Each setter accepts a
 * resource id, a built Style or a nested lambda.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import android.widget.ImageView
import android.widget.Spinner
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.SpinnerView
import com.torrenor.gratus.epoxy.SpinnerViewStyleApplier

/**
 * Builds the default preset on the applier's own StyleBuilder, then merges the finished Style into
 * this builder with add.
 */
fun ExtendableStyleBuilder<SpinnerView>.addDefault() {
    add(SpinnerViewStyleApplier.StyleBuilder().addDefault().build())
}

fun ExtendableStyleBuilder<out SpinnerView>.imageViewStyle(@StyleRes resId: Int) {
    builder.putStyle(R.styleable.SpinnerView[0], resId)
}

fun ExtendableStyleBuilder<out SpinnerView>.spinnerStyle(@StyleRes resId: Int) {
    builder.putStyle(R.styleable.SpinnerView[1], resId)
}

fun spinnerViewStyle(builder: ExtendableStyleBuilder<SpinnerView>.() -> Unit): Style =
    ExtendableStyleBuilder<SpinnerView>().apply(builder).build()

fun SpinnerView.style(style: Style) {
    SpinnerViewStyleApplier(this).apply(style)
}

fun ExtendableStyleBuilder<out SpinnerView>.imageViewStyle(style: Style) {
    builder.putStyle(R.styleable.SpinnerView[0], style)
}

fun ExtendableStyleBuilder<out SpinnerView>.spinnerStyle(style: Style) {
    builder.putStyle(R.styleable.SpinnerView[1], style)
}

fun SpinnerView.style(@StyleRes styleRes: Int) {
    SpinnerViewStyleApplier(this).apply(styleRes)
}

/**
 * The lambda runs on a fresh ImageView builder, so its attributes become a separate Style stored
 * under slot 0 instead of being mixed into the outer builder.
 */
fun ExtendableStyleBuilder<out SpinnerView>.imageViewStyle(init: ExtendableStyleBuilder<ImageView>.() -> Unit) {
    builder.putStyle(R.styleable.SpinnerView[0], ExtendableStyleBuilder<ImageView>().apply(init).build())
}

fun ExtendableStyleBuilder<out SpinnerView>.spinnerStyle(init: ExtendableStyleBuilder<Spinner>.() -> Unit) {
    builder.putStyle(R.styleable.SpinnerView[1], ExtendableStyleBuilder<Spinner>().apply(init).build())
}

fun SpinnerView.style(attrs: AttributeSet?) {
    SpinnerViewStyleApplier(this).apply(attrs)
}

fun SpinnerView.style(
    builder: ExtendableStyleBuilder<SpinnerView>.() -> Unit
) {
    return SpinnerViewStyleApplier(this).apply(ExtendableStyleBuilder<SpinnerView>().apply(builder).build())
}
