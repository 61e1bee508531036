/*
 * Extension functions for styling a PersonalizedOfferSwapOutItemView via
 * PersonalizedOfferSwapOutItemViewStyleApplier. Builder helpers produce a reusable Style, and the
 * style overloads apply a Style, resource id, attributes or lambda to the view through a fresh
 * applier made for that single call.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.PersonalizedOfferSwapOutItemView
import com.torrenor.gratus.epoxy.PersonalizedOfferSwapOutItemViewStyleApplier

inline fun ExtendableStyleBuilder<PersonalizedOfferSwapOutItemView>.addDefault() {
  add(PersonalizedOfferSwapOutItemViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * Creates a new builder, lets the lambda add to it, and returns the built Style for later use with
 * style(style).
 */
inline fun personalizedOfferSwapOutItemViewStyle(builder: ExtendableStyleBuilder<PersonalizedOfferSwapOutItemView>.() -> Unit): Style =
    ExtendableStyleBuilder<PersonalizedOfferSwapOutItemView>().apply(builder).build()

fun PersonalizedOfferSwapOutItemView.style(style: Style) {
  PersonalizedOfferSwapOutItemViewStyleApplier(this).apply(style)
}

fun PersonalizedOfferSwapOutItemView.style(@StyleRes styleRes: Int) {
  PersonalizedOfferSwapOutItemViewStyleApplier(this).apply(styleRes)
}

fun PersonalizedOfferSwapOutItemView.style(attrs: AttributeSet?) {
  PersonalizedOfferSwapOutItemViewStyleApplier(this).apply(attrs)
}

/**
 * Builds a one-off Style from the lambda and applies it to this view at once, so the result is not
 * kept.
 */
inline fun PersonalizedOfferSwapOutItemView.style(builder: ExtendableStyleBuilder<PersonalizedOfferSwapOutItemView>.() -> Unit) {
  PersonalizedOfferSwapOutItemViewStyleApplier(this).apply(ExtendableStyleBuilder<PersonalizedOfferSwapOutItemView>().apply(builder).build())
}
