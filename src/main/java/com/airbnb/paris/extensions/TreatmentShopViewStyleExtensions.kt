/*
 * Provides the Paris styling entry points for TreatmentShopView. Each entry point creates a
 * TreatmentShopViewStyleApplier around the view and hands it the chosen style source. The
 * builder-based forms run the caller's lambda on a fresh ExtendableStyleBuilder, and the one that
 * styles the view then applies the result through the applier.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.StyleApplier
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.TreatmentShopView

inline fun ExtendableStyleBuilder<TreatmentShopView>.addDefault() {
  add(com.torrenor.gratus.epoxy.TreatmentShopViewStyleApplier.StyleBuilder()
      .addDefault()
      .build())
}

inline fun TreatmentShopView.style(style: Style) {
  com.torrenor.gratus.epoxy.TreatmentShopViewStyleApplier(this).apply(style)
}

inline fun treatmentShopViewStyle(builder: ExtendableStyleBuilder<TreatmentShopView>.() -> Unit): Style {
  val styleBuilder = ExtendableStyleBuilder<TreatmentShopView>()
  builder(styleBuilder)
  return styleBuilder.build()
}

inline fun TreatmentShopView.style(@StyleRes styleRes: Int) {
  com.torrenor.gratus.epoxy.TreatmentShopViewStyleApplier(this).apply(styleRes)
}

inline fun TreatmentShopView.style(attrs: AttributeSet?) {
  com.torrenor.gratus.epoxy.TreatmentShopViewStyleApplier(this).apply(attrs)
}

inline fun TreatmentShopView.style(builder: ExtendableStyleBuilder<TreatmentShopView>.() -> Unit) {
  val applier: StyleApplier<TreatmentShopView, TreatmentShopView> =
      com.torrenor.gratus.epoxy.TreatmentShopViewStyleApplier(this)
  val styleBuilder = ExtendableStyleBuilder<TreatmentShopView>()
  builder(styleBuilder)
  applier.apply(styleBuilder.build())
}
