/*
 * Styling shortcuts for RelatedProductView that route a Style, a style resource, an AttributeSet
 * or a builder lambda to RelatedProductViewStyleApplier. relatedProductViewStyle builds a reusable
 * Style, and the builder overload of style calls it and applies the result at once.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.RelatedProductView
import com.torrenor.gratus.epoxy.RelatedProductViewStyleApplier

fun ExtendableStyleBuilder<RelatedProductView>.addDefault() {
    add(
        RelatedProductViewStyleApplier.StyleBuilder()
            .addDefault()
            .build()
    )
}

inline fun relatedProductViewStyle(builder: ExtendableStyleBuilder<RelatedProductView>.() -> Unit): Style {
    return ExtendableStyleBuilder<RelatedProductView>().apply(builder).build()
}

fun RelatedProductView.style(style: Style) {
    RelatedProductViewStyleApplier(this).apply(style)
}

fun RelatedProductView.style(@StyleRes styleRes: Int) {
    RelatedProductViewStyleApplier(this).apply(styleRes)
}

fun RelatedProductView.style(attrs: AttributeSet?) {
    RelatedProductViewStyleApplier(this).apply(attrs)
}

inline fun RelatedProductView.style(builder: ExtendableStyleBuilder<RelatedProductView>.() -> Unit) {
    RelatedProductViewStyleApplier(this).apply(relatedProductViewStyle(builder))
}
