/*
 * Applies styles to BrandHeaderView by forwarding to a new BrandHeaderViewStyleApplier on every
 * call. The overloads take a Style, a style resource, an AttributeSet or a builder lambda.
 * brandHeaderViewStyle builds a reusable Style without touching a view, and addDefault lets a
 * builder include the applier's default style.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.brand.BrandHeaderView

/**
 * Adds the default style built by the view's style applier to this builder.
 */
@JvmName("addDefault")
fun ExtendableStyleBuilder<BrandHeaderView>.addDefault() {
  add(com.torrenor.gratus.epoxy.brand.BrandHeaderViewStyleApplier.StyleBuilder().addDefault().build())
}


/**
 * Runs the lambda against an empty builder and returns the resulting Style.
 */
fun brandHeaderViewStyle(builder: ExtendableStyleBuilder<BrandHeaderView>.() -> Unit): Style {
  return ExtendableStyleBuilder<BrandHeaderView>().apply { builder() }.build()
}

fun BrandHeaderView.style(style: Style) {
  com.torrenor.gratus.epoxy.brand.BrandHeaderViewStyleApplier(this).apply(style)
}

fun BrandHeaderView.style(@StyleRes styleRes: Int) {
  com.torrenor.gratus.epoxy.brand.BrandHeaderViewStyleApplier(this).apply(styleRes)
}

fun BrandHeaderView.style(attrs: AttributeSet?) {
  com.torrenor.gratus.epoxy.brand.BrandHeaderViewStyleApplier(this).apply(attrs)
}

fun BrandHeaderView.style(builder: ExtendableStyleBuilder<BrandHeaderView>.() -> Unit) {
  // Builds and applies in one call; the built Style is not returned.
  com.torrenor.gratus.epoxy.brand.BrandHeaderViewStyleApplier(this).apply(ExtendableStyleBuilder<BrandHeaderView>().apply { builder() }.build())
}
