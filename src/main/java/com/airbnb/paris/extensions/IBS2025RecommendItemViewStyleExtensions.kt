/*
 * Styles IBS2025RecommendItemView through a new IBS2025RecommendItemViewStyleApplier on each call.
 * The input can be a Style, a resource id, attributes or a builder lambda. addDefault and
 * iBS2025RecommendItemViewStyle let callers build a Style from parts without applying it straight
 * away.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.IBS2025RecommendItemView
import com.torrenor.gratus.epoxy.IBS2025RecommendItemViewStyleApplier

/**
 * Applies a programmatic style
 */
infix fun IBS2025RecommendItemView.style(style: Style) {
  IBS2025RecommendItemViewStyleApplier(this).apply(style)
}

/**
 * Apply a style resource
 */
infix fun IBS2025RecommendItemView.style(@StyleRes styleRes: Int) {
  IBS2025RecommendItemViewStyleApplier(this).apply(styleRes)
}

/**
 * Inline apply XML attrs
 */
fun IBS2025RecommendItemView.style(attrs: AttributeSet?) {
  IBS2025RecommendItemViewStyleApplier(this).apply(attrs)
}

/**
 * Builder-lambda version
 */
infix fun IBS2025RecommendItemView.style(init: ExtendableStyleBuilder<IBS2025RecommendItemView>.() -> Unit) {
  IBS2025RecommendItemViewStyleApplier(this).apply(ExtendableStyleBuilder<IBS2025RecommendItemView>().apply(init).build())
}

/**
 * Adds the default styling
 */
fun ExtendableStyleBuilder<IBS2025RecommendItemView>.addDefault() {
  // The applier's own StyleBuilder builds the default as a complete Style, which is then added to
  // this builder as one entry.
  add(IBS2025RecommendItemViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * Create a style programmatically
 */
fun iBS2025RecommendItemViewStyle(init: ExtendableStyleBuilder<IBS2025RecommendItemView>.() -> Unit): Style {
  // This builds without applying, so the returned Style can be passed later to style(Style) or
  // combined into another builder.
  return ExtendableStyleBuilder<IBS2025RecommendItemView>().apply(init).build()
}
