/*
 * Wraps the Paris StyleApplier for RatingBarView in Kotlin extensions. These add the default style
 * to a builder, turn a lambda into a Style, and apply a Style, style resource, AttributeSet or
 * lambda to the view. Each apply call goes through a newly created RatingBarViewStyleApplier. No
 * child-slot setters are defined for this view.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.RatingBarView
import com.torrenor.gratus.epoxy.RatingBarViewStyleApplier

@Suppress("unused")
inline fun ExtendableStyleBuilder<RatingBarView>.addDefault() {
    // The default style is built separately and added as a single Style entry.
    add(RatingBarViewStyleApplier.StyleBuilder().addDefault().build())
}

@Suppress("unused")
inline fun ratingBarViewStyle(builder: ExtendableStyleBuilder<RatingBarView>.() -> Unit): Style {
    val styleBuilder = ExtendableStyleBuilder<RatingBarView>()
    styleBuilder.builder()
    return styleBuilder.build()
}

@Suppress("unused")
inline fun RatingBarView.style(style: Style) =
    RatingBarViewStyleApplier(this).apply(style)

@Suppress("unused")
inline fun RatingBarView.style(@StyleRes styleRes: Int) =
    RatingBarViewStyleApplier(this).apply(styleRes)

@Suppress("unused")
inline fun RatingBarView.style(attrs: AttributeSet?) =
    RatingBarViewStyleApplier(this).apply(attrs)

@Suppress("unused")
inline fun RatingBarView.style(builder: ExtendableStyleBuilder<RatingBarView>.() -> Unit) {
    val styleApplier = RatingBarViewStyleApplier(this)
    val styleBuilder = ExtendableStyleBuilder<RatingBarView>()
    styleBuilder.builder()
    // The style is built and applied straight away, so nothing from it is kept for later calls.
    styleApplier.apply(styleBuilder.build())
}
