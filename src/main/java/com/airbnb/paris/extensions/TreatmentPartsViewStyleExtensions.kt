/*
 * Gives TreatmentPartsView Paris styling calls, each of which wraps the view in a fresh
 * TreatmentPartsViewStyleApplier and forwards the style to it. The applier lives in
 * com.torrenor.gratus.ui.treatment.view and is not imported, so it is named in full each time.
 * Because every function is inline, its body and any lambda are copied into the caller.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.StyleApplier
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.ui.treatment.view.TreatmentPartsView

inline fun ExtendableStyleBuilder<TreatmentPartsView>.addDefault() {
  add(com.torrenor.gratus.ui.treatment.view.TreatmentPartsViewStyleApplier.StyleBuilder()
      .addDefault()
      .build())
}

inline fun TreatmentPartsView.style(style: Style) {
  com.torrenor.gratus.ui.treatment.view.TreatmentPartsViewStyleApplier(this).apply(style)
}

/**
 * Runs the lambda on a new builder and returns the built Style without applying it. The result can
 * be stored and applied later through style(style) on any number of views.
 */
inline fun treatmentPartsViewStyle(builder: ExtendableStyleBuilder<TreatmentPartsView>.() -> Unit): Style {
  val styleBuilder = ExtendableStyleBuilder<TreatmentPartsView>()
  builder(styleBuilder)
  return styleBuilder.build()
}

inline fun TreatmentPartsView.style(@StyleRes styleRes: Int) {
  com.torrenor.gratus.ui.treatment.view.TreatmentPartsViewStyleApplier(this).apply(styleRes)
}

inline fun TreatmentPartsView.style(attrs: AttributeSet?) {
  com.torrenor.gratus.ui.treatment.view.TreatmentPartsViewStyleApplier(this).apply(attrs)
}

inline fun TreatmentPartsView.style(builder: ExtendableStyleBuilder<TreatmentPartsView>.() -> Unit) {
  val applier: StyleApplier<TreatmentPartsView, TreatmentPartsView> =
      com.torrenor.gratus.ui.treatment.view.TreatmentPartsViewStyleApplier(this)
  val styleBuilder = ExtendableStyleBuilder<TreatmentPartsView>()
  builder(styleBuilder)
  applier.apply(styleBuilder.build())
}
