/*
 * Extension functions for styling a PersonalizedOfferSelectedTreatmentView with its generated
 * PersonalizedOfferSelectedTreatmentViewStyleApplier. Styles can be composed ahead of time with
 * the builder DSL, or applied at once from a Style, a resource id, attributes or a lambda. Each
 * apply path creates a throwaway applier around the view.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.PersonalizedOfferSelectedTreatmentView
import com.torrenor.gratus.epoxy.PersonalizedOfferSelectedTreatmentViewStyleApplier

/**
 * Adds the applier's default style to this builder, so a lambda can start from the defaults and
 * then add to them.
 */
inline fun ExtendableStyleBuilder<PersonalizedOfferSelectedTreatmentView>.addDefault() {
  add(PersonalizedOfferSelectedTreatmentViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * Runs the lambda on a fresh builder and returns the built Style without touching any view, so the
 * result can be kept and later passed to style(style).
 */
inline fun personalizedOfferSelectedTreatmentViewStyle(builder: ExtendableStyleBuilder<PersonalizedOfferSelectedTreatmentView>.() -> Unit): Style =
    ExtendableStyleBuilder<PersonalizedOfferSelectedTreatmentView>().apply(builder).build()

fun PersonalizedOfferSelectedTreatmentView.style(style: Style) {
  PersonalizedOfferSelectedTreatmentViewStyleApplier(this).apply(style)
}

fun PersonalizedOfferSelectedTreatmentView.style(@StyleRes styleRes: Int) {
  PersonalizedOfferSelectedTreatmentViewStyleApplier(this).apply(styleRes)
}

fun PersonalizedOfferSelectedTreatmentView.style(attrs: AttributeSet?) {
  PersonalizedOfferSelectedTreatmentViewStyleApplier(this).apply(attrs)
}

/**
 * Builds the Style the same way personalizedOfferSelectedTreatmentViewStyle does, then applies it
 * to this view at once.
 */
inline fun PersonalizedOfferSelectedTreatmentView.style(builder: ExtendableStyleBuilder<PersonalizedOfferSelectedTreatmentView>.() -> Unit) {
  PersonalizedOfferSelectedTreatmentViewStyleApplier(this).apply(ExtendableStyleBuilder<PersonalizedOfferSelectedTreatmentView>().apply(builder).build())
}
