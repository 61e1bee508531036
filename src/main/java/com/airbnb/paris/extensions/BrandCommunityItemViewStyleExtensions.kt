/*
 * Gives BrandCommunityItemView style functions backed by its generated
 * BrandCommunityItemViewStyleApplier. Each style overload builds an applier for the view and
 * forwards one input unchanged: a Style, a style resource, an AttributeSet or a built lambda.
 * brandCommunityItemViewStyle returns a Style for later use, and addDefault adds the applier's
 * default style to a builder.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.brand.BrandCommunityItemView

/**
 * Adds the default style built by the view's style applier to this builder.
 */
@JvmName("addDefault")
fun ExtendableStyleBuilder<BrandCommunityItemView>.addDefault() {
  add(com.torrenor.gratus.epoxy.brand.BrandCommunityItemViewStyleApplier.StyleBuilder().addDefault().build())
}


/**
 * Gives back a Style built from a fresh builder after the lambda has run on it; nothing is applied
 * here.
 */
fun brandCommunityItemViewStyle(builder: ExtendableStyleBuilder<BrandCommunityItemView>.() -> Unit): Style {
  return ExtendableStyleBuilder<BrandCommunityItemView>().apply { builder() }.build()
}

fun BrandCommunityItemView.style(style: Style) {
  com.torrenor.gratus.epoxy.brand.BrandCommunityItemViewStyleApplier(this).apply(style)
}

fun BrandCommunityItemView.style(@StyleRes styleRes: Int) {
  com.torrenor.gratus.epoxy.brand.BrandCommunityItemViewStyleApplier(this).apply(styleRes)
}

fun BrandCommunityItemView.style(attrs: AttributeSet?) {
  com.torrenor.gratus.epoxy.brand.BrandCommunityItemViewStyleApplier(this).apply(attrs)
}

fun BrandCommunityItemView.style(builder: ExtendableStyleBuilder<BrandCommunityItemView>.() -> Unit) {
  // One-step form of brandCommunityItemViewStyle followed by style(Style) on this view.
  com.torrenor.gratus.epoxy.brand.BrandCommunityItemViewStyleApplier(this).apply(ExtendableStyleBuilder<BrandCommunityItemView>().apply { builder() }.build())
}
