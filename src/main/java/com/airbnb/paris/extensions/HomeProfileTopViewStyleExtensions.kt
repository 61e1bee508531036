/*
 * Lets Kotlin code style a HomeProfileTopView: build a Style from a lambda, apply a Style, a style
 * resource or an AttributeSet, or set sub-styles for three child parts. Each style() overload
 * wraps the view in a new HomeProfileTopViewStyleApplier, so no state carries over between calls.
 * The sub-style functions store a style in the builder under an attribute id read from
 * R.styleable.HomeProfileTopView at index 0, 1 or 2.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import android.widget.TextView

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.makeramen.roundedimageview.RoundedImageView
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.HomeProfileTopView
import com.torrenor.gratus.epoxy.HomeProfileTopViewStyleApplier

/**
 * Add all attributes. Useful for updating a Style by overriding certain properties.
 */
fun ExtendableStyleBuilder<HomeProfileTopView>.addDefault() {
  // Builds a complete style from the applier's own StyleBuilder and merges it into this builder
  // through add.
  add(HomeProfileTopViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * Only builds the Style and applies it to no view.
 */
fun homeProfileTopViewStyle(builder: (ExtendableStyleBuilder<HomeProfileTopView>).() -> Unit): Style =
    ExtendableStyleBuilder<HomeProfileTopView>().apply { builder() }.build()

fun HomeProfileTopView.style(style: Style) =
    HomeProfileTopViewStyleApplier(this).apply(style)

fun HomeProfileTopView.style(@StyleRes styleRes: Int) =
    HomeProfileTopViewStyleApplier(this).apply(styleRes)

fun HomeProfileTopView.style(attrs: AttributeSet?) =
    HomeProfileTopViewStyleApplier(this).apply(attrs)

fun HomeProfileTopView.style(builder: (ExtendableStyleBuilder<HomeProfileTopView>).() -> Unit) {
  val applier = HomeProfileTopViewStyleApplier(this)
  ExtendableStyleBuilder<HomeProfileTopView>().apply {
    builder()
    // Building happens after the lambda returns, so the Style holds every property the lambda set,
    // and it is applied to the view at once.
    applier.apply(build())
  }
}

fun ExtendableStyleBuilder<out HomeProfileTopView>.imageViewStyle(@StyleRes resId: Int) {
  // All three imageViewStyle overloads use index 0, so each of them targets the same child,
  // whatever form the style is given in.
  builder.putStyle(R.styleable.HomeProfileTopView[0], resId)
}

fun ExtendableStyleBuilder<out HomeProfileTopView>.imageViewStyle(style: Style) {
  builder.putStyle(R.styleable.HomeProfileTopView[0], style)
}

fun ExtendableStyleBuilder<out HomeProfileTopView>.imageViewStyle(init: (ExtendableStyleBuilder<RoundedImageView>).() -> Unit) {
  // The nested builder is typed to RoundedImageView, so only that type's style extensions can be
  // called inside init. It is built into a Style right away.
  builder.putStyle(R.styleable.HomeProfileTopView[0], ExtendableStyleBuilder<RoundedImageView>().apply(init).build())
}

fun ExtendableStyleBuilder<out HomeProfileTopView>.nameStyle(@StyleRes resId: Int) {
  // nameStyle uses index 1 and typeStyle uses index 2. Both of their nested builders are typed to
  // TextView.
  builder.putStyle(R.styleable.HomeProfileTopView[1], resId)
}

fun ExtendableStyleBuilder<out HomeProfileTopView>.nameStyle(style: Style) {
  builder.putStyle(R.styleable.HomeProfileTopView[1], style)
}

fun ExtendableStyleBuilder<out HomeProfileTopView>.nameStyle(init: (ExtendableStyleBuilder<TextView>).() -> Unit) {
  builder.putStyle(R.styleable.HomeProfileTopView[1], ExtendableStyleBuilder<TextView>().apply(init).build())
}

fun ExtendableStyleBuilder<out HomeProfileTopView>.typeStyle(@StyleRes resId: Int) {
  builder.putStyle(R.styleable.HomeProfileTopView[2], resId)
}

fun ExtendableStyleBuilder<out HomeProfileTopView>.typeStyle(style: Style) {
  builder.putStyle(R.styleable.HomeProfileTopView[2], style)
}

fun ExtendableStyleBuilder<out HomeProfileTopView>.typeStyle(init: (ExtendableStyleBuilder<TextView>).() -> Unit) {
  builder.putStyle(R.styleable.HomeProfileTopView[2], ExtendableStyleBuilder<TextView>().apply(init).build())
}
