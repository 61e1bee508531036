/*
 * Gives BrandBeforeAfterItemView extension functions that each hand their input to a new
 * BrandBeforeAfterItemViewStyleApplier bound to the view. Input can be a built Style, a style
 * resource, an AttributeSet or a builder lambda. brandBeforeAfterItemViewStyle builds a Style
 * without applying it, so one result can be reused across several views.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.brand.BrandBeforeAfterItemView

/**
 * Adds the default style built by the view's style applier to this builder.
 */
@JvmName("addDefault")
fun ExtendableStyleBuilder<BrandBeforeAfterItemView>.addDefault() {
  add(com.torrenor.gratus.epoxy.brand.BrandBeforeAfterItemViewStyleApplier.StyleBuilder().addDefault().build())
}


/**
 * Returns the built Style and applies nothing; a view gets it only through style(Style).
 */
fun brandBeforeAfterItemViewStyle(builder: ExtendableStyleBuilder<BrandBeforeAfterItemView>.() -> Unit): Style {
  return ExtendableStyleBuilder<BrandBeforeAfterItemView>().apply { builder() }.build()
}

fun BrandBeforeAfterItemView.style(style: Style) {
  com.torrenor.gratus.epoxy.brand.BrandBeforeAfterItemViewStyleApplier(this).apply(style)
}

fun BrandBeforeAfterItemView.style(@StyleRes styleRes: Int) {
  com.torrenor.gratus.epoxy.brand.BrandBeforeAfterItemViewStyleApplier(this).apply(styleRes)
}

fun BrandBeforeAfterItemView.style(attrs: AttributeSet?) {
  com.torrenor.gratus.epoxy.brand.BrandBeforeAfterItemViewStyleApplier(this).apply(attrs)
}

/**
 * Builds the Style from a fresh builder, then applies it at once. No Style is returned, so use
 * brandBeforeAfterItemViewStyle when the result must be reused.
 */
fun BrandBeforeAfterItemView.style(builder: ExtendableStyleBuilder<BrandBeforeAfterItemView>.() -> Unit) {
  com.torrenor.gratus.epoxy.brand.BrandBeforeAfterItemViewStyleApplier(this).apply(ExtendableStyleBuilder<BrandBeforeAfterItemView>().apply { builder() }.build())
}
