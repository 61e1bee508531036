/*
 * Adds Paris styling to TreatmentSuggestionCourseView by turning each call into work for a new
 * TreatmentSuggestionCourseViewStyleApplier constructed on the view. A Style, a style resource or
 * an AttributeSet goes to the applier directly. A lambda is first turned into a Style through an
 * ExtendableStyleBuilder. The functions share no state, so they can be called in any order and
 * each one takes effect on its own.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.StyleApplier
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.TreatmentSuggestionCourseView

/**
 * Wraps the applier's default style as one element of this builder, so a lambda can start from the
 * default and add attributes on top of it.
 */
inline fun ExtendableStyleBuilder<TreatmentSuggestionCourseView>.addDefault() {
  add(com.torrenor.gratus.epoxy.TreatmentSuggestionCourseViewStyleApplier.StyleBuilder()
      .addDefault()
      .build())
}

inline fun TreatmentSuggestionCourseView.style(style: Style) {
  com.torrenor.gratus.epoxy.TreatmentSuggestionCourseViewStyleApplier(this).apply(style)
}

inline fun treatmentSuggestionCourseViewStyle(builder: ExtendableStyleBuilder<TreatmentSuggestionCourseView>.() -> Unit): Style {
  val styleBuilder = ExtendableStyleBuilder<TreatmentSuggestionCourseView>()
  builder(styleBuilder)
  return styleBuilder.build()
}

inline fun TreatmentSuggestionCourseView.style(@StyleRes styleRes: Int) {
  com.torrenor.gratus.epoxy.TreatmentSuggestionCourseViewStyleApplier(this).apply(styleRes)
}

/**
 * attrs is nullable and goes to the applier exactly as received.
 */
inline fun TreatmentSuggestionCourseView.style(attrs: AttributeSet?) {
  com.torrenor.gratus.epoxy.TreatmentSuggestionCourseViewStyleApplier(this).apply(attrs)
}

inline fun TreatmentSuggestionCourseView.style(builder: ExtendableStyleBuilder<TreatmentSuggestionCourseView>.() -> Unit) {
  val applier: StyleApplier<TreatmentSuggestionCourseView, TreatmentSuggestionCourseView> =
      com.torrenor.gratus.epoxy.TreatmentSuggestionCourseViewStyleApplier(this)
  val styleBuilder = ExtendableStyleBuilder<TreatmentSuggestionCourseView>()
  builder(styleBuilder)
  applier.apply(styleBuilder.build())
}
