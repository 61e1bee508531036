/*
 * Routes every styling request for TreatmentSuggestionDtlView through a newly made
 * TreatmentSuggestionDtlViewStyleApplier holding that view. Ready-made styles, resource ids and
 * attribute sets go to the applier as they are. Lambdas fill an ExtendableStyleBuilder whose
 * build() result is either returned or applied. Each call stands alone and keeps no reference to
 * the view afterwards.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.StyleApplier
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.TreatmentSuggestionDtlView

inline fun ExtendableStyleBuilder<TreatmentSuggestionDtlView>.addDefault() {
  add(com.torrenor.gratus.epoxy.TreatmentSuggestionDtlViewStyleApplier.StyleBuilder()
      .addDefault()
      .build())
}

/**
 * Takes a Style built elsewhere, for example by treatmentSuggestionDtlViewStyle, and applies it in
 * one call without rebuilding it.
 */
inline fun TreatmentSuggestionDtlView.style(style: Style) {
  com.torrenor.gratus.epoxy.TreatmentSuggestionDtlViewStyleApplier(this).apply(style)
}

inline fun treatmentSuggestionDtlViewStyle(builder: ExtendableStyleBuilder<TreatmentSuggestionDtlView>.() -> Unit): Style {
  val styleBuilder = ExtendableStyleBuilder<TreatmentSuggestionDtlView>()
  builder(styleBuilder)
  return styleBuilder.build()
}

inline fun TreatmentSuggestionDtlView.style(@StyleRes styleRes: Int) {
  com.torrenor.gratus.epoxy.TreatmentSuggestionDtlViewStyleApplier(this).apply(styleRes)
}

inline fun TreatmentSuggestionDtlView.style(attrs: AttributeSet?) {
  com.torrenor.gratus.epoxy.TreatmentSuggestionDtlViewStyleApplier(this).apply(attrs)
}

inline fun TreatmentSuggestionDtlView.style(builder: ExtendableStyleBuilder<TreatmentSuggestionDtlView>.() -> Unit) {
  val applier: StyleApplier<TreatmentSuggestionDtlView, TreatmentSuggestionDtlView> =
      com.torrenor.gratus.epoxy.TreatmentSuggestionDtlViewStyleApplier(this)
  val styleBuilder = ExtendableStyleBuilder<TreatmentSuggestionDtlView>()
  builder(styleBuilder)
  applier.apply(styleBuilder.build())
}
