/*
 * Routes every style request for BrandBeforeAfterSlidingView through a new
 * BrandBeforeAfterSlidingViewStyleApplier. Four style overloads cover a ready Style, a style
 * resource id, an AttributeSet and an inline builder lambda. brandBeforeAfterSlidingViewStyle
 * builds a Style ahead of time, while addDefault places the applier's default style into any
 * builder.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.brand.BrandBeforeAfterSlidingView
import com.torrenor.gratus.epoxy.brand.BrandBeforeAfterSlidingViewStyleApplier

/**
 * Adds the default style built by the view's style applier to this builder.
 */
@JvmName("addDefault")
fun ExtendableStyleBuilder<BrandBeforeAfterSlidingView>.addDefault() {
  add(
    BrandBeforeAfterSlidingViewStyleApplier.StyleBuilder().addDefault().build()
  )
}


/**
 * Each call starts from an empty builder, so the returned Style holds only what the lambda added.
 */
fun brandBeforeAfterSlidingViewStyle(builder: ExtendableStyleBuilder<BrandBeforeAfterSlidingView>.() -> Unit): Style {
  return ExtendableStyleBuilder<BrandBeforeAfterSlidingView>().apply { builder() }.build()
}

fun BrandBeforeAfterSlidingView.style(style: Style) {
  BrandBeforeAfterSlidingViewStyleApplier(this).apply(style)
}

fun BrandBeforeAfterSlidingView.style(@StyleRes styleRes: Int) {
  BrandBeforeAfterSlidingViewStyleApplier(this).apply(styleRes)
}

fun BrandBeforeAfterSlidingView.style(attrs: AttributeSet?) {
  BrandBeforeAfterSlidingViewStyleApplier(this).apply(attrs)
}

fun BrandBeforeAfterSlidingView.style(builder: ExtendableStyleBuilder<BrandBeforeAfterSlidingView>.() -> Unit) {
  // The Style built here is applied at once and not kept; a new applier is made for every call.
  BrandBeforeAfterSlidingViewStyleApplier(this).apply(
      ExtendableStyleBuilder<BrandBeforeAfterSlidingView>().apply { builder() }.build())
}
