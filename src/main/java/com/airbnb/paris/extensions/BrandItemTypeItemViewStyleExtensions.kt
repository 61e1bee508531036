/*
 * Lets BrandItemTypeItemView be styled through BrandItemTypeItemViewStyleApplier. Every style
 * overload creates its own applier for the receiver and applies a Style, a style resource, an
 * AttributeSet or a lambda-built Style. brandItemTypeItemViewStyle returns a Style for reuse, and
 * addDefault adds the applier's default style inside a builder.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.brand.BrandItemTypeItemView

/**
 * Adds the default style built by the view's style applier to this builder.
 */
@JvmName("addDefault")
fun ExtendableStyleBuilder<BrandItemTypeItemView>.addDefault() {
  add(com.torrenor.gratus.epoxy.brand.BrandItemTypeItemViewStyleApplier.StyleBuilder().addDefault().build())
}


/**
 * Creates a new builder per call, runs the lambda on it and returns the built Style without
 * applying it.
 */
fun brandItemTypeItemViewStyle(builder: ExtendableStyleBuilder<BrandItemTypeItemView>.() -> Unit): Style {
  return ExtendableStyleBuilder<BrandItemTypeItemView>().apply { builder() }.build()
}

fun BrandItemTypeItemView.style(style: Style) {
  com.torrenor.gratus.epoxy.brand.BrandItemTypeItemViewStyleApplier(this).apply(style)
}

fun BrandItemTypeItemView.style(@StyleRes styleRes: Int) {
  com.torrenor.gratus.epoxy.brand.BrandItemTypeItemViewStyleApplier(this).apply(styleRes)
}

fun BrandItemTypeItemView.style(attrs: AttributeSet?) {
  com.torrenor.gratus.epoxy.brand.BrandItemTypeItemViewStyleApplier(this).apply(attrs)
}

fun BrandItemTypeItemView.style(builder: ExtendableStyleBuilder<BrandItemTypeItemView>.() -> Unit) {
  // Matches brandItemTypeItemViewStyle followed by style(Style), but the built Style is used once
  // and dropped.
  com.torrenor.gratus.epoxy.brand.BrandItemTypeItemViewStyleApplier(this).apply(ExtendableStyleBuilder<BrandItemTypeItemView>().apply { builder() }.build())
}
