/*
 * Paris extensions for TechnologyItemView. addDefault merges the applier's default preset into a
 * builder, technologyItemViewStyle builds a standalone Style, and the style overloads apply a
 * Style, resource id, AttributeSet or lambda through a new TechnologyItemViewStyleApplier on each
 * call.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

/**
 * The preset is built into a Style first, because add takes a finished Style rather than a
 * StyleBuilder.
 */
fun com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.TechnologyItemView>.addDefault() {
    add(com.torrenor.gratus.epoxy.TechnologyItemViewStyleApplier.StyleBuilder().addDefault().build())
}

fun com.torrenor.gratus.epoxy.TechnologyItemView.style(style: com.airbnb.paris.styles.Style) {
    com.torrenor.gratus.epoxy.TechnologyItemViewStyleApplier(this).apply(style)
}

fun technologyItemViewStyle(builder: com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.TechnologyItemView>.() -> Unit): com.airbnb.paris.styles.Style =
    com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.TechnologyItemView>().apply(builder).build()

fun com.torrenor.gratus.epoxy.TechnologyItemView.style(@androidx.annotation.StyleRes styleRes: Int) {
    com.torrenor.gratus.epoxy.TechnologyItemViewStyleApplier(this).apply(styleRes)
}

fun com.torrenor.gratus.epoxy.TechnologyItemView.style(attrs: AttributeSet?) {
    com.torrenor.gratus.epoxy.TechnologyItemViewStyleApplier(this).apply(attrs)
}

fun com.torrenor.gratus.epoxy.TechnologyItemView.style(builder: com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.TechnologyItemView>.() -> Unit) {
    return com.torrenor.gratus.epoxy.TechnologyItemViewStyleApplier(this).apply(com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.TechnologyItemView>().apply(builder).build())
}
