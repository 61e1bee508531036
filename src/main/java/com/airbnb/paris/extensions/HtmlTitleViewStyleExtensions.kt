/*
 * Gives Kotlin code Paris styling for HtmlTitleView. It can build a Style from a lambda, apply a
 * Style, a style resource, an AttributeSet or a lambda through a new HtmlTitleViewStyleApplier,
 * and set the style of one child part. That child style is stored under the attribute id at index
 * 0 of R.styleable.HtmlTitleView.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.HtmlTitleView
import com.torrenor.gratus.epoxy.HtmlTitleViewStyleApplier

import org.sufficientlysecure.htmltextview.HtmlTextView

/**
 * Add all attributes. Useful for updating a Style by overriding certain properties.
 */
fun ExtendableStyleBuilder<HtmlTitleView>.addDefault() {
  // Merges the applier's full default style into this builder.
  add(HtmlTitleViewStyleApplier.StyleBuilder().addDefault().build())
}

fun htmlTitleViewStyle(builder: (ExtendableStyleBuilder<HtmlTitleView>).() -> Unit): Style =
    ExtendableStyleBuilder<HtmlTitleView>().apply { builder() }.build()

fun HtmlTitleView.style(style: Style) =
    HtmlTitleViewStyleApplier(this).apply(style)

fun HtmlTitleView.style(@StyleRes styleRes: Int) =
    HtmlTitleViewStyleApplier(this).apply(styleRes)

fun HtmlTitleView.style(attrs: AttributeSet?) =
    HtmlTitleViewStyleApplier(this).apply(attrs)

fun HtmlTitleView.style(builder: (ExtendableStyleBuilder<HtmlTitleView>).() -> Unit) {
  val applier = HtmlTitleViewStyleApplier(this)
  ExtendableStyleBuilder<HtmlTitleView>().apply {
    builder()
    // Built after the lambda returns, so all of its properties are applied together.
    applier.apply(build())
  }
}

fun ExtendableStyleBuilder<out HtmlTitleView>.titleStyle(@StyleRes resId: Int) {
  // All three titleStyle overloads write under index 0, so each of them targets the same child.
  builder.putStyle(R.styleable.HtmlTitleView[0], resId)
}

fun ExtendableStyleBuilder<out HtmlTitleView>.titleStyle(style: Style) {
  builder.putStyle(R.styleable.HtmlTitleView[0], style)
}

fun ExtendableStyleBuilder<out HtmlTitleView>.titleStyle(init: (ExtendableStyleBuilder<HtmlTextView>).() -> Unit) {
  // The nested builder is typed to HtmlTextView, so only that type's style extensions are
  // available in init. It is built immediately into a Style.
  builder.putStyle(R.styleable.HtmlTitleView[0], ExtendableStyleBuilder<HtmlTextView>().apply(init).build())
}
