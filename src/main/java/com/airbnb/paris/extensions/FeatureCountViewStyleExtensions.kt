/*
 * Extension functions for styling FeatureCountView with Paris: a Style comes from a caller lambda
 * or the applier's default, and each style overload creates a new FeatureCountViewStyleApplier for
 * the view and forwards its argument to it. The resource, AttributeSet and Style inputs all reach
 * the same applier type.
 */
package com.airbnb.paris.extensions

fun com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.FeatureCountView>.addDefault() {
    // The built default is appended as one entry, so a caller can add it first and then add
    // further attributes on top.
    add(com.torrenor.gratus.epoxy.FeatureCountViewStyleApplier.StyleBuilder().addDefault().build())
}

inline fun featureCountViewStyle(
        builder: com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.FeatureCountView>.() -> Unit
): com.airbnb.paris.styles.Style {
    return com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.FeatureCountView>()
            .apply(builder)
            .build()
}

fun com.torrenor.gratus.epoxy.FeatureCountView.style(style: com.airbnb.paris.styles.Style) {
    com.torrenor.gratus.epoxy.FeatureCountViewStyleApplier(this).apply(style)
}

fun com.torrenor.gratus.epoxy.FeatureCountView.style(@androidx.annotation.StyleRes styleRes: Int) {
    // The resource id must name a style resource, as @StyleRes states; it is passed straight to
    // the applier.
    com.torrenor.gratus.epoxy.FeatureCountViewStyleApplier(this).apply(styleRes)
}

fun com.torrenor.gratus.epoxy.FeatureCountView.style(attrs: android.util.AttributeSet?) {
    com.torrenor.gratus.epoxy.FeatureCountViewStyleApplier(this).apply(attrs)
}

fun com.torrenor.gratus.epoxy.FeatureCountView.style(
    builder: com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.FeatureCountView>.() -> Unit
) {
    com.torrenor.gratus.epoxy.FeatureCountViewStyleApplier(this).apply(
        com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.FeatureCountView>()
            .apply(builder)
            .build()
    )
}
