/*
 * Gives Kotlin code Paris styling for HomeSubscriptionView. One function builds a Style from a
 * lambda without touching any view. The style() overloads take a Style, a style resource, an
 * AttributeSet or a lambda, and each hands it to a fresh HomeSubscriptionViewStyleApplier. No
 * sub-style functions are declared here.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.HomeSubscriptionView
import com.torrenor.gratus.epoxy.HomeSubscriptionViewStyleApplier

/**
 * Add all attributes. Useful for updating a Style by overriding certain properties.
 */
fun ExtendableStyleBuilder<HomeSubscriptionView>.addDefault() {
  // Merges the applier's complete default style into this builder.
  add(HomeSubscriptionViewStyleApplier.StyleBuilder().addDefault().build())
}

fun homeSubscriptionViewStyle(builder: (ExtendableStyleBuilder<HomeSubscriptionView>).() -> Unit): Style =
    ExtendableStyleBuilder<HomeSubscriptionView>().apply { builder() }.build()

fun HomeSubscriptionView.style(style: Style) =
    HomeSubscriptionViewStyleApplier(this).apply(style)

fun HomeSubscriptionView.style(@StyleRes styleRes: Int) =
    HomeSubscriptionViewStyleApplier(this).apply(styleRes)

fun HomeSubscriptionView.style(attrs: AttributeSet?) =
    HomeSubscriptionViewStyleApplier(this).apply(attrs)

fun HomeSubscriptionView.style(builder: (ExtendableStyleBuilder<HomeSubscriptionView>).() -> Unit) {
  val applier = HomeSubscriptionViewStyleApplier(this)
  ExtendableStyleBuilder<HomeSubscriptionView>().apply {
    builder()
    // The Style is built only after the lambda returns, so it contains everything the lambda added
    // before it is applied.
    applier.apply(build())
  }
}
