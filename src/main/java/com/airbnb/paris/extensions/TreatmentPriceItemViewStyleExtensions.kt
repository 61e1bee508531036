/*
 * Connects TreatmentPriceItemView to Paris by sending each styling request to a new
 * TreatmentPriceItemViewStyleApplier bound to the view. The single-argument overloads differ only
 * in what they pass on: a Style, a style resource id or an AttributeSet. The lambda overload first
 * builds a Style and then applies it. No builder or applier outlives the call that creates it.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.StyleApplier
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.ui.treatment.view.TreatmentPriceItemView

inline fun ExtendableStyleBuilder<TreatmentPriceItemView>.addDefault() {
  add(com.torrenor.gratus.ui.treatment.view.TreatmentPriceItemViewStyleApplier.StyleBuilder()
      .addDefault()
      .build())
}

inline fun TreatmentPriceItemView.style(style: Style) {
  com.torrenor.gratus.ui.treatment.view.TreatmentPriceItemViewStyleApplier(this).apply(style)
}

inline fun treatmentPriceItemViewStyle(builder: ExtendableStyleBuilder<TreatmentPriceItemView>.() -> Unit): Style {
  val styleBuilder = ExtendableStyleBuilder<TreatmentPriceItemView>()
  builder(styleBuilder)
  return styleBuilder.build()
}

inline fun TreatmentPriceItemView.style(@StyleRes styleRes: Int) {
  com.torrenor.gratus.ui.treatment.view.TreatmentPriceItemViewStyleApplier(this).apply(styleRes)
}

inline fun TreatmentPriceItemView.style(attrs: AttributeSet?) {
  com.torrenor.gratus.ui.treatment.view.TreatmentPriceItemViewStyleApplier(this).apply(attrs)
}

/**
 * The lambda has to finish adding attributes before build() runs. The view then receives all of
 * them as one combined Style in a single apply call rather than attribute by attribute.
 */
inline fun TreatmentPriceItemView.style(builder: ExtendableStyleBuilder<TreatmentPriceItemView>.() -> Unit) {
  val applier: StyleApplier<TreatmentPriceItemView, TreatmentPriceItemView> =
      com.torrenor.gratus.ui.treatment.view.TreatmentPriceItemViewStyleApplier(this)
  val styleBuilder = ExtendableStyleBuilder<TreatmentPriceItemView>()
  builder(styleBuilder)
  applier.apply(styleBuilder.build())
}
