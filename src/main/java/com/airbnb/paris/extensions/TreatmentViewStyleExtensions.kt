/*
 * Gives TreatmentView Paris style calls. Each one builds a TreatmentViewStyleApplier around the
 * view and forwards a Style, a style resource, attributes or a lambda-built Style to it. The
 * lambda variants use a throwaway ExtendableStyleBuilder and call build() only after the lambda
 * returns.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.StyleApplier
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.TreatmentView

inline fun ExtendableStyleBuilder<TreatmentView>.addDefault() {
  add(com.torrenor.gratus.epoxy.TreatmentViewStyleApplier.StyleBuilder()
      .addDefault()
      .build())
}

inline fun TreatmentView.style(style: Style) {
  com.torrenor.gratus.epoxy.TreatmentViewStyleApplier(this).apply(style)
}

inline fun treatmentViewStyle(builder: ExtendableStyleBuilder<TreatmentView>.() -> Unit): Style {
  val styleBuilder = ExtendableStyleBuilder<TreatmentView>()
  builder(styleBuilder)
  return styleBuilder.build()
}

/**
 * Forwards the resource id to the applier, which reads that style resource and applies it to this
 * view.
 */
inline fun TreatmentView.style(@StyleRes styleRes: Int) {
  com.torrenor.gratus.epoxy.TreatmentViewStyleApplier(this).apply(styleRes)
}

inline fun TreatmentView.style(attrs: AttributeSet?) {
  com.torrenor.gratus.epoxy.TreatmentViewStyleApplier(this).apply(attrs)
}

inline fun TreatmentView.style(builder: ExtendableStyleBuilder<TreatmentView>.() -> Unit) {
  val applier: StyleApplier<TreatmentView, TreatmentView> =
      com.torrenor.gratus.epoxy.TreatmentViewStyleApplier(this)
  val styleBuilder = ExtendableStyleBuilder<TreatmentView>()
  builder(styleBuilder)
  applier.apply(styleBuilder.build())
}
