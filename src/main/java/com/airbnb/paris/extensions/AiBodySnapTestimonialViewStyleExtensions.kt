/*
 * Lets AiBodySnapTestimonialView be styled from a prebuilt Style, a style resource, an attribute
 * set or a builder lambda, each overload passing its input to a new
 * AiBodySnapTestimonialViewStyleApplier wrapped around the view. The two builder-based helpers
 * share one path: run the caller's lambda on a fresh ExtendableStyleBuilder, then call build() to
 * get the Style.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapTestimonialView
import com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapTestimonialViewStyleApplier

/**
 * Builds the applier's default style on its own StyleBuilder and adds the finished Style as one
 * entry, so a caller's lambda can include the defaults alongside its own entries.
 */
inline fun ExtendableStyleBuilder<AiBodySnapTestimonialView>.addDefault() {
    add(AiBodySnapTestimonialViewStyleApplier.StyleBuilder().addDefault().build())
}

inline fun aiBodySnapTestimonialViewStyle(builder: ExtendableStyleBuilder<AiBodySnapTestimonialView>.() -> Unit): Style {
    val styleBuilder = ExtendableStyleBuilder<AiBodySnapTestimonialView>()
    styleBuilder.builder()
    return styleBuilder.build()
}

inline fun AiBodySnapTestimonialView.style(style: Style) {
    AiBodySnapTestimonialViewStyleApplier(this).apply(style)
}

inline fun AiBodySnapTestimonialView.style(@StyleRes styleRes: Int) {
    AiBodySnapTestimonialViewStyleApplier(this).apply(styleRes)
}

inline fun AiBodySnapTestimonialView.style(attrs: AttributeSet?) {
    AiBodySnapTestimonialViewStyleApplier(this).apply(attrs)
}

inline fun AiBodySnapTestimonialView.style(builder: ExtendableStyleBuilder<AiBodySnapTestimonialView>.() -> Unit) {
    val styleApplier = AiBodySnapTestimonialViewStyleApplier(this)
    val styleBuilder = ExtendableStyleBuilder<AiBodySnapTestimonialView>()
    styleBuilder.builder()
    styleApplier.apply(styleBuilder.build())
}
