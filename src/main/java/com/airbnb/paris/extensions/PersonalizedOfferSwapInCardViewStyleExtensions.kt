/*
 * Extension functions for styling a PersonalizedOfferSwapInCardView with
 * PersonalizedOfferSwapInCardViewStyleApplier. A Style is either composed with the builder DSL and
 * returned, or applied straight away from a Style, a resource, attributes or a lambda, each time
 * through a newly made applier.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.PersonalizedOfferSwapInCardView
import com.torrenor.gratus.epoxy.PersonalizedOfferSwapInCardViewStyleApplier

inline fun ExtendableStyleBuilder<PersonalizedOfferSwapInCardView>.addDefault() {
  add(PersonalizedOfferSwapInCardViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * Returns a Style built from the lambda on an empty builder, and applies nothing to any view.
 */
inline fun personalizedOfferSwapInCardViewStyle(builder: ExtendableStyleBuilder<PersonalizedOfferSwapInCardView>.() -> Unit): Style =
    ExtendableStyleBuilder<PersonalizedOfferSwapInCardView>().apply(builder).build()

fun PersonalizedOfferSwapInCardView.style(style: Style) {
  PersonalizedOfferSwapInCardViewStyleApplier(this).apply(style)
}

fun PersonalizedOfferSwapInCardView.style(@StyleRes styleRes: Int) {
  PersonalizedOfferSwapInCardViewStyleApplier(this).apply(styleRes)
}

/**
 * The AttributeSet is nullable and goes to the applier unchanged, so handling of null is left to
 * the applier.
 */
fun PersonalizedOfferSwapInCardView.style(attrs: AttributeSet?) {
  PersonalizedOfferSwapInCardViewStyleApplier(this).apply(attrs)
}

inline fun PersonalizedOfferSwapInCardView.style(builder: ExtendableStyleBuilder<PersonalizedOfferSwapInCardView>.() -> Unit) {
  PersonalizedOfferSwapInCardViewStyleApplier(this).apply(ExtendableStyleBuilder<PersonalizedOfferSwapInCardView>().apply(builder).build())
}
