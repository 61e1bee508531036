/*
 * Gives Kotlin code Paris styling for IBSSubscriptionView. iBSSubscriptionViewStyle builds a Style
 * from a lambda without applying it. The style() overloads take a Style, a style resource, an
 * AttributeSet or a lambda, and each passes it to a freshly created
 * IBSSubscriptionViewStyleApplier. No sub-style functions are declared here.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.IBSSubscriptionView
import com.torrenor.gratus.epoxy.IBSSubscriptionViewStyleApplier

/**
 * Add all attributes. Useful for updating a Style by overriding certain properties.
 */
fun ExtendableStyleBuilder<IBSSubscriptionView>.addDefault() {
  // Merges the applier's full default style into this builder.
  add(IBSSubscriptionViewStyleApplier.StyleBuilder().addDefault().build())
}

fun iBSSubscriptionViewStyle(builder: (ExtendableStyleBuilder<IBSSubscriptionView>).() -> Unit): Style =
    ExtendableStyleBuilder<IBSSubscriptionView>().apply { builder() }.build()

fun IBSSubscriptionView.style(style: Style) =
    IBSSubscriptionViewStyleApplier(this).apply(style)

fun IBSSubscriptionView.style(@StyleRes styleRes: Int) =
    IBSSubscriptionViewStyleApplier(this).apply(styleRes)

fun IBSSubscriptionView.style(attrs: AttributeSet?) =
    IBSSubscriptionViewStyleApplier(this).apply(attrs)

fun IBSSubscriptionView.style(builder: (ExtendableStyleBuilder<IBSSubscriptionView>).() -> Unit) {
  val applier = IBSSubscriptionViewStyleApplier(this)
  ExtendableStyleBuilder<IBSSubscriptionView>().apply {
    builder()
    // The Style is built only after the lambda returns, so it carries everything the lambda added
    // when it is applied.
    applier.apply(build())
  }
}
