/*
 * Gives TrendingChartIndicatorView the Paris styling calls by forwarding each one to a new
 * TrendingChartIndicatorViewStyleApplier bound to the view. Finished styles, resource ids and
 * attribute sets pass straight through. A lambda is run on a fresh ExtendableStyleBuilder and the
 * built Style is then returned or applied. Every function builds its own objects, so repeated or
 * mixed calls do not interfere with one another.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.StyleApplier
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.TrendingChartIndicatorView

inline fun ExtendableStyleBuilder<TrendingChartIndicatorView>.addDefault() {
  add(com.torrenor.gratus.epoxy.TrendingChartIndicatorViewStyleApplier.StyleBuilder()
      .addDefault()
      .build())
}

inline fun TrendingChartIndicatorView.style(style: Style) {
  com.torrenor.gratus.epoxy.TrendingChartIndicatorViewStyleApplier(this).apply(style)
}

inline fun trendingChartIndicatorViewStyle(builder: ExtendableStyleBuilder<TrendingChartIndicatorView>.() -> Unit): Style {
  val styleBuilder = ExtendableStyleBuilder<TrendingChartIndicatorView>()
  builder(styleBuilder)
  return styleBuilder.build()
}

inline fun TrendingChartIndicatorView.style(@StyleRes styleRes: Int) {
  com.torrenor.gratus.epoxy.TrendingChartIndicatorViewStyleApplier(this).apply(styleRes)
}

inline fun TrendingChartIndicatorView.style(attrs: AttributeSet?) {
  com.torrenor.gratus.epoxy.TrendingChartIndicatorViewStyleApplier(this).apply(attrs)
}

/**
 * The applier is created before the lambda runs, but nothing reaches the view until apply receives
 * the fully built Style at the end.
 */
inline fun TrendingChartIndicatorView.style(builder: ExtendableStyleBuilder<TrendingChartIndicatorView>.() -> Unit) {
  val applier: StyleApplier<TrendingChartIndicatorView, TrendingChartIndicatorView> =
      com.torrenor.gratus.epoxy.TrendingChartIndicatorViewStyleApplier(this)
  val styleBuilder = ExtendableStyleBuilder<TrendingChartIndicatorView>()
  builder(styleBuilder)
  applier.apply(styleBuilder.build())
}
