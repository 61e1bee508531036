/*
 * Lets TreatmentPartOptionView take Paris styling by passing each request to a new
 * TreatmentPartOptionViewStyleApplier wrapped around the view. A style can arrive as a built
 * Style, a style resource, XML attributes or a builder lambda. The lambda forms collect attributes
 * in an ExtendableStyleBuilder and call build() once at the end. Nothing is kept between calls,
 * because each function makes its own applier and builder.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.StyleApplier
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.TreatmentPartOptionView

/**
 * Builds the applier's default style on its own and adds it to this builder as a single nested
 * entry, so attributes added after it can still be combined with it.
 */
inline fun ExtendableStyleBuilder<TreatmentPartOptionView>.addDefault() {
  add(com.torrenor.gratus.epoxy.TreatmentPartOptionViewStyleApplier.StyleBuilder()
      .addDefault()
      .build())
}

inline fun TreatmentPartOptionView.style(style: Style) {
  com.torrenor.gratus.epoxy.TreatmentPartOptionViewStyleApplier(this).apply(style)
}

inline fun treatmentPartOptionViewStyle(builder: ExtendableStyleBuilder<TreatmentPartOptionView>.() -> Unit): Style {
  val styleBuilder = ExtendableStyleBuilder<TreatmentPartOptionView>()
  builder(styleBuilder)
  return styleBuilder.build()
}

inline fun TreatmentPartOptionView.style(@StyleRes styleRes: Int) {
  com.torrenor.gratus.epoxy.TreatmentPartOptionViewStyleApplier(this).apply(styleRes)
}

inline fun TreatmentPartOptionView.style(attrs: AttributeSet?) {
  com.torrenor.gratus.epoxy.TreatmentPartOptionViewStyleApplier(this).apply(attrs)
}

inline fun TreatmentPartOptionView.style(builder: ExtendableStyleBuilder<TreatmentPartOptionView>.() -> Unit) {
  val applier: StyleApplier<TreatmentPartOptionView, TreatmentPartOptionView> =
      com.torrenor.gratus.epoxy.TreatmentPartOptionViewStyleApplier(this)
  val styleBuilder = ExtendableStyleBuilder<TreatmentPartOptionView>()
  builder(styleBuilder)
  applier.apply(styleBuilder.build())
}
