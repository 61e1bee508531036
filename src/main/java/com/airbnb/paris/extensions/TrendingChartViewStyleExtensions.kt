/*
 * Connects TrendingChartView to Paris styling. Each function creates a new
 * TrendingChartViewStyleApplier or ExtendableStyleBuilder, so no state is kept between calls. A
 * style can be passed in already built, as a style resource, as an AttributeSet or as a builder
 * lambda.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.TrendingChartView
import com.torrenor.gratus.epoxy.TrendingChartViewStyleApplier

/**
 * Builds the applier's default style on a separate StyleBuilder and adds the result to this
 * builder as one entry, next to anything else the caller adds.
 */
fun ExtendableStyleBuilder<TrendingChartView>.addDefault() {
    add(TrendingChartViewStyleApplier.StyleBuilder()
        .addDefault()
        .build())
    }

fun TrendingChartView.style(style: Style) {
    TrendingChartViewStyleApplier(this).apply(style)
}

/**
 * Builds a Style but applies it to no view. The lambda runs in full before build, so everything it
 * adds is in the returned Style.
 */
fun trendingChartViewStyle(builder: ExtendableStyleBuilder<TrendingChartView>.() -> Unit): Style {
    val styleBuilder = ExtendableStyleBuilder<TrendingChartView>()
    builder(styleBuilder)
    return styleBuilder.build()
}

fun TrendingChartView.style(@StyleRes styleRes: Int) {
    TrendingChartViewStyleApplier(this).apply(styleRes)
}

fun TrendingChartView.style(attrs: AttributeSet?) {
    TrendingChartViewStyleApplier(this).apply(attrs)
}

fun TrendingChartView.style(builder: ExtendableStyleBuilder<TrendingChartView>.() -> Unit) {
    val applier = TrendingChartViewStyleApplier(this)
    val styleBuilder = ExtendableStyleBuilder<TrendingChartView>()
    builder(styleBuilder)
    applier.apply(styleBuilder.build())
}
