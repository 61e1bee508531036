/*
 * Extension functions for styling FourStepsView with Paris. fourStepsViewStyle builds a reusable
 * Style from a lambda, while the style overloads apply a Style, a style resource, an AttributeSet
 * or a lambda by creating a new FourStepsViewStyleApplier each time. The addDefault extension lets
 * a builder start from the applier's default.
 */
package com.airbnb.paris.extensions

fun com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.FourStepsView>.addDefault() {
    add(com.torrenor.gratus.epoxy.FourStepsViewStyleApplier.StyleBuilder().addDefault().build())
}

inline fun fourStepsViewStyle(
        builder: com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.FourStepsView>.() -> Unit
): com.airbnb.paris.styles.Style {
    // Because the function is inline, the lambda is inlined at the call site instead of being
    // allocated as a function object.
    return com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.FourStepsView>()
            .apply(builder)
            .build()
}

fun com.torrenor.gratus.epoxy.FourStepsView.style(style: com.airbnb.paris.styles.Style) {
    com.torrenor.gratus.epoxy.FourStepsViewStyleApplier(this).apply(style)
}

fun com.torrenor.gratus.epoxy.FourStepsView.style(@androidx.annotation.StyleRes styleRes: Int) {
    com.torrenor.gratus.epoxy.FourStepsViewStyleApplier(this).apply(styleRes)
}

fun com.torrenor.gratus.epoxy.FourStepsView.style(attrs: android.util.AttributeSet?) {
    // The AttributeSet is nullable and is passed to the applier as given, without any check here.
    com.torrenor.gratus.epoxy.FourStepsViewStyleApplier(this).apply(attrs)
}

fun com.torrenor.gratus.epoxy.FourStepsView.style(
    builder: com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.FourStepsView>.() -> Unit
) {
    com.torrenor.gratus.epoxy.FourStepsViewStyleApplier(this).apply(
        com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.FourStepsView>()
            .apply(builder)
            .build()
    )
}
