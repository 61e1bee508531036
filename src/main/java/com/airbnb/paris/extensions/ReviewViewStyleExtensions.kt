/*
 * Gives ReviewView a Kotlin entry point to Paris styling. Each style overload wraps the view in a
 * new ReviewViewStyleApplier and passes it one of four inputs: a built Style, a style resource, an
 * attribute set or a builder lambda.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.ReviewView
import com.torrenor.gratus.epoxy.ReviewViewStyleApplier

/**
 * Builds the applier's default style on its own and adds it to this builder, so other styles can
 * be combined with it in the same Style.
 */
inline fun ExtendableStyleBuilder<ReviewView>.addDefault() {
    add(ReviewViewStyleApplier.StyleBuilder().addDefault().build())
}

inline fun reviewViewStyle(builder: ExtendableStyleBuilder<ReviewView>.() -> Unit): Style {
    return ExtendableStyleBuilder<ReviewView>().apply(builder).build()
}

inline fun ReviewView.style(style: Style) {
    ReviewViewStyleApplier(this).apply(style)
}

inline fun ReviewView.style(@StyleRes styleRes: Int) {
    ReviewViewStyleApplier(this).apply(styleRes)
}

inline fun ReviewView.style(attrs: AttributeSet?) {
    ReviewViewStyleApplier(this).apply(attrs)
}

inline fun ReviewView.style(builder: ExtendableStyleBuilder<ReviewView>.() -> Unit) {
    ReviewViewStyleApplier(this).apply(ExtendableStyleBuilder<ReviewView>().apply(builder).build())
}
