/*
 * Gives Kotlin code Paris styling for IBSGamificationView. iBSGamificationViewStyle builds a Style
 * from a lambda without applying it. The style() overloads take a Style, a style resource, an
 * AttributeSet or a lambda, and each passes it to a freshly created
 * IBSGamificationViewStyleApplier. No sub-style functions are declared here.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.IBSGamificationView
import com.torrenor.gratus.epoxy.IBSGamificationViewStyleApplier

/**
 * Add all attributes. Useful for updating a Style by overriding certain properties.
 */
fun ExtendableStyleBuilder<IBSGamificationView>.addDefault() {
  // Merges the applier's full default style into this builder.
  add(IBSGamificationViewStyleApplier.StyleBuilder().addDefault().build())
}

fun iBSGamificationViewStyle(builder: (ExtendableStyleBuilder<IBSGamificationView>).() -> Unit): Style =
    ExtendableStyleBuilder<IBSGamificationView>().apply { builder() }.build()

fun IBSGamificationView.style(style: Style) =
    IBSGamificationViewStyleApplier(this).apply(style)

fun IBSGamificationView.style(@StyleRes styleRes: Int) =
    IBSGamificationViewStyleApplier(this).apply(styleRes)

fun IBSGamificationView.style(attrs: AttributeSet?) =
    IBSGamificationViewStyleApplier(this).apply(attrs)

fun IBSGamificationView.style(builder: (ExtendableStyleBuilder<IBSGamificationView>).() -> Unit) {
  val applier = IBSGamificationViewStyleApplier(this)
  ExtendableStyleBuilder<IBSGamificationView>().apply {
    builder()
    // The Style is built only after the lambda returns, so it carries everything the lambda added
    // when it is applied.
    applier.apply(build())
  }
}
