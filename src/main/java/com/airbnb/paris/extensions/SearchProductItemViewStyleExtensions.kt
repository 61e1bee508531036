/*
 * Holds the Paris styling helpers for SearchProductItemView. A style is either built through
 * ExtendableStyleBuilder and returned, or handed straight to a new
 * SearchProductItemViewStyleApplier that wraps the receiver view. No applier is kept between
 * calls, so every style call creates its own.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.SearchProductItemView
import com.torrenor.gratus.epoxy.SearchProductItemViewStyleApplier

inline fun ExtendableStyleBuilder<SearchProductItemView>.addDefault() {
    add(SearchProductItemViewStyleApplier.StyleBuilder().addDefault().build())
}

inline fun searchProductItemViewStyle(builder: ExtendableStyleBuilder<SearchProductItemView>.() -> Unit): Style {
    return ExtendableStyleBuilder<SearchProductItemView>().apply(builder).build()
}

inline fun SearchProductItemView.style(style: Style) {
    SearchProductItemViewStyleApplier(this).apply(style)
}

inline fun SearchProductItemView.style(@StyleRes styleRes: Int) {
    SearchProductItemViewStyleApplier(this).apply(styleRes)
}

inline fun SearchProductItemView.style(attrs: AttributeSet?) {
    SearchProductItemViewStyleApplier(this).apply(attrs)
}

/**
 * Builds the Style from the lambda and applies it at once, the same as calling
 * searchProductItemViewStyle and then style(Style); because the function is inline, the lambda is
 * inlined at the call site.
 */
inline fun SearchProductItemView.style(builder: ExtendableStyleBuilder<SearchProductItemView>.() -> Unit) {
    SearchProductItemViewStyleApplier(this).apply(ExtendableStyleBuilder<SearchProductItemView>().apply(builder).build())
}
