/*
 * Lets SkinSnapReportProductRecommendationView be styled through Paris.
 * skinSnapReportProductRecommendationViewStyle builds a Style from a lambda, and addDefault folds
 * the view's default Style into such a lambda. The four style overloads each create a
 * SkinSnapReportProductRecommendationViewStyleApplier for the receiver and pass it one style
 * source, and no applier or builder is kept between calls.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.SkinSnapReportProductRecommendationView
import com.torrenor.gratus.epoxy.SkinSnapReportProductRecommendationViewStyleApplier

/**
 * Adds the default style for [com.torrenor.gratus.epoxy.SkinSnapReportProductRecommendationView] to the current style.
 */
fun ExtendableStyleBuilder<SkinSnapReportProductRecommendationView>.addDefault() {
  add(SkinSnapReportProductRecommendationViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * Builds a style for [com.torrenor.gratus.epoxy.SkinSnapReportProductRecommendationView].
 */
fun skinSnapReportProductRecommendationViewStyle(builder: ExtendableStyleBuilder<SkinSnapReportProductRecommendationView>.() -> Unit): Style = ExtendableStyleBuilder<SkinSnapReportProductRecommendationView>().apply(builder).build()

inline fun SkinSnapReportProductRecommendationView.style(style: Style) {
  SkinSnapReportProductRecommendationViewStyleApplier(this).apply(style)
}

/**
 * Takes a style resource ID directly, so no ExtendableStyleBuilder is involved on this path.
 */
inline fun SkinSnapReportProductRecommendationView.style(@StyleRes styleRes: Int) {
  SkinSnapReportProductRecommendationViewStyleApplier(this).apply(styleRes)
}

inline fun SkinSnapReportProductRecommendationView.style(attrs: AttributeSet?) {
  SkinSnapReportProductRecommendationViewStyleApplier(this).apply(attrs)
}

/**
 * The whole Style is built before the applier sees it, so the lambda runs to completion first.
 */
inline fun SkinSnapReportProductRecommendationView.style(noinline builder: ExtendableStyleBuilder<SkinSnapReportProductRecommendationView>.() -> Unit) {
  SkinSnapReportProductRecommendationViewStyleApplier(this).apply(skinSnapReportProductRecommendationViewStyle(builder))
}
