/*
 * Turns styles for BrandBeforeAfterLeftRightView into calls on
 * BrandBeforeAfterLeftRightViewStyleApplier, which is imported directly. Every style overload
 * makes its own applier for the receiver view and applies one input: a Style, a style resource, an
 * AttributeSet or a lambda-built Style. The addDefault extension lets a builder start from the
 * applier's default style before further additions.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.brand.BrandBeforeAfterLeftRightView
import com.torrenor.gratus.epoxy.brand.BrandBeforeAfterLeftRightViewStyleApplier

/**
 * Adds the default style built by the view's style applier to this builder.
 */
@JvmName("addDefault")
fun ExtendableStyleBuilder<BrandBeforeAfterLeftRightView>.addDefault() {
  add(
    BrandBeforeAfterLeftRightViewStyleApplier.StyleBuilder().addDefault().build()
  )
}


/**
 * Makes a new builder, runs the caller's lambda on it and returns what build produces.
 */
fun brandBeforeAfterLeftRightViewStyle(builder: ExtendableStyleBuilder<BrandBeforeAfterLeftRightView>.() -> Unit): Style {
  return ExtendableStyleBuilder<BrandBeforeAfterLeftRightView>().apply { builder() }.build()
}

fun BrandBeforeAfterLeftRightView.style(style: Style) {
  BrandBeforeAfterLeftRightViewStyleApplier(this).apply(style)
}

fun BrandBeforeAfterLeftRightView.style(@StyleRes styleRes: Int) {
  BrandBeforeAfterLeftRightViewStyleApplier(this).apply(styleRes)
}

fun BrandBeforeAfterLeftRightView.style(attrs: AttributeSet?) {
  BrandBeforeAfterLeftRightViewStyleApplier(this).apply(attrs)
}

fun BrandBeforeAfterLeftRightView.style(builder: ExtendableStyleBuilder<BrandBeforeAfterLeftRightView>.() -> Unit) {
  // Same as building with brandBeforeAfterLeftRightViewStyle and passing the result to
  // style(Style), but done in one call.
  BrandBeforeAfterLeftRightViewStyleApplier(this).apply(
      ExtendableStyleBuilder<BrandBeforeAfterLeftRightView>().apply { builder() }.build())
}
