/*
 * Extension functions for styling FakeStickyHeaderView with Paris. A Style is made either from a
 * caller lambda or from the default of FakeStickyHeaderViewStyleApplier, and each style overload
 * wraps the view in a new applier and passes the input on unchanged. This view has no nested
 * sub-style helpers.
 */
package com.airbnb.paris.extensions

fun com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.FakeStickyHeaderView>.addDefault() {
    add(com.torrenor.gratus.epoxy.FakeStickyHeaderViewStyleApplier.StyleBuilder().addDefault().build())
}

inline fun fakeStickyHeaderViewStyle(
        builder: com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.FakeStickyHeaderView>.() -> Unit
): com.airbnb.paris.styles.Style {
    // The builder starts empty, so the result holds only what the lambda adds; an empty lambda
    // yields an empty Style.
    return com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.FakeStickyHeaderView>()
            .apply(builder)
            .build()
}

fun com.torrenor.gratus.epoxy.FakeStickyHeaderView.style(style: com.airbnb.paris.styles.Style) {
    com.torrenor.gratus.epoxy.FakeStickyHeaderViewStyleApplier(this).apply(style)
}

fun com.torrenor.gratus.epoxy.FakeStickyHeaderView.style(@androidx.annotation.StyleRes styleRes: Int) {
    com.torrenor.gratus.epoxy.FakeStickyHeaderViewStyleApplier(this).apply(styleRes)
}

fun com.torrenor.gratus.epoxy.FakeStickyHeaderView.style(attrs: android.util.AttributeSet?) {
    com.torrenor.gratus.epoxy.FakeStickyHeaderViewStyleApplier(this).apply(attrs)
}

fun com.torrenor.gratus.epoxy.FakeStickyHeaderView.style(
    builder: com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.FakeStickyHeaderView>.() -> Unit
) {
    // This overload is equivalent to calling fakeStickyHeaderViewStyle with the same lambda and
    // then style(Style).
    com.torrenor.gratus.epoxy.FakeStickyHeaderViewStyleApplier(this).apply(
        com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.FakeStickyHeaderView>()
            .apply(builder)
            .build()
    )
}
