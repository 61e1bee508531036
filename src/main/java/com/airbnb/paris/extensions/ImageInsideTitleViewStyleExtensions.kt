/*
 * Applies styling to ImageInsideTitleView by handing each kind of input to a new
 * ImageInsideTitleViewStyleApplier. The input can be a Style, a resource id, a nullable
 * AttributeSet or a lambda run on an ExtendableStyleBuilder. Styles built with addDefault or
 * imageInsideTitleViewStyle can be kept and applied later.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.ImageInsideTitleView
import com.torrenor.gratus.epoxy.ImageInsideTitleViewStyleApplier

/**
 * Applies a programmatic style
 */
infix fun ImageInsideTitleView.style(style: Style) {
  ImageInsideTitleViewStyleApplier(this).apply(style)
}

/**
 * Apply a style resource
 */
infix fun ImageInsideTitleView.style(@StyleRes styleRes: Int) {
  ImageInsideTitleViewStyleApplier(this).apply(styleRes)
}

/**
 * Inline apply XML attrs
 */
fun ImageInsideTitleView.style(attrs: AttributeSet?) {
  // The AttributeSet may be null and is passed on unchanged. This overload is not infix, so it
  // must be called with parentheses.
  ImageInsideTitleViewStyleApplier(this).apply(attrs)
}

/**
 * Builder-lambda version
 */
infix fun ImageInsideTitleView.style(init: ExtendableStyleBuilder<ImageInsideTitleView>.() -> Unit) {
  ImageInsideTitleViewStyleApplier(this).apply(ExtendableStyleBuilder<ImageInsideTitleView>().apply(init).build())
}

/**
 * Adds the default styling
 */
fun ExtendableStyleBuilder<ImageInsideTitleView>.addDefault() {
  add(ImageInsideTitleViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * Create a style programmatically
 */
fun imageInsideTitleViewStyle(init: ExtendableStyleBuilder<ImageInsideTitleView>.() -> Unit): Style {
  // A separate builder is made for each call, so two Styles built here do not share state.
  return ExtendableStyleBuilder<ImageInsideTitleView>().apply(init).build()
}
