/*
 * Extension functions for styling GamificationMemberPointView with Paris. A Style can be built
 * once from a lambda with gamificationMemberPointViewStyle and reused, or the view can be styled
 * directly from a Style, a style resource, an AttributeSet or a lambda. Each of these style
 * overloads creates a new GamificationMemberPointViewStyleApplier bound to the view and forwards
 * its argument to it. addDefault lets a builder begin from the applier's default Style.
 */
package com.airbnb.paris.extensions

fun com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.gamification.GamificationMemberPointView>.addDefault() {
    // The applier's StyleBuilder builds the default first, and that finished Style is appended to
    // this builder as one entry.
    add(com.torrenor.gratus.epoxy.gamification.GamificationMemberPointViewStyleApplier.StyleBuilder().addDefault().build())
}

inline fun gamificationMemberPointViewStyle(
        builder: com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.gamification.GamificationMemberPointView>.() -> Unit
): com.airbnb.paris.styles.Style {
    // Nothing is applied here; the returned Style only takes effect once it is passed to a style
    // call on a view.
    return com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.gamification.GamificationMemberPointView>()
            .apply(builder)
            .build()
}

fun com.torrenor.gratus.epoxy.gamification.GamificationMemberPointView.style(style: com.airbnb.paris.styles.Style) {
    com.torrenor.gratus.epoxy.gamification.GamificationMemberPointViewStyleApplier(this).apply(style)
}

fun com.torrenor.gratus.epoxy.gamification.GamificationMemberPointView.style(@androidx.annotation.StyleRes styleRes: Int) {
    // The resource id is passed straight through, so it must name a style resource, as @StyleRes
    // states.
    com.torrenor.gratus.epoxy.gamification.GamificationMemberPointViewStyleApplier(this).apply(styleRes)
}

fun com.torrenor.gratus.epoxy.gamification.GamificationMemberPointView.style(attrs: android.util.AttributeSet?) {
    // A new applier reads the given AttributeSet; the nullable value is passed through unchanged.
    com.torrenor.gratus.epoxy.gamification.GamificationMemberPointViewStyleApplier(this).apply(attrs)
}

fun com.torrenor.gratus.epoxy.gamification.GamificationMemberPointView.style(
    builder: com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.gamification.GamificationMemberPointView>.() -> Unit
) {
    // Building then applying in one step suits one-off styling; for repeated use, build once with
    // gamificationMemberPointViewStyle instead.
    com.torrenor.gratus.epoxy.gamification.GamificationMemberPointViewStyleApplier(this).apply(
        com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.gamification.GamificationMemberPointView>()
            .apply(builder)
            .build()
    )
}
