/*
 * Paris extensions for SwipeableCommunityView. The addDefault preset can be merged into a style
 * builder. Each style overload wraps the view in a new SwipeableCommunityViewStyleApplier and
 * immediately applies a Style, style resource id, AttributeSet or builder lambda.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

fun com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.SwipeableCommunityView>.addDefault() {
    add(com.torrenor.gratus.epoxy.SwipeableCommunityViewStyleApplier.StyleBuilder().addDefault().build())
}

fun com.torrenor.gratus.epoxy.SwipeableCommunityView.style(style: com.airbnb.paris.styles.Style) {
    com.torrenor.gratus.epoxy.SwipeableCommunityViewStyleApplier(this).apply(style)
}

/**
 * Returns a built Style instead of applying one, so it can be stored and reused across views.
 */
fun swipeableCommunityViewStyle(builder: com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.SwipeableCommunityView>.() -> Unit): com.airbnb.paris.styles.Style =
    com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.SwipeableCommunityView>().apply(builder).build()

fun com.torrenor.gratus.epoxy.SwipeableCommunityView.style(@androidx.annotation.StyleRes styleRes: Int) {
    com.torrenor.gratus.epoxy.SwipeableCommunityViewStyleApplier(this).apply(styleRes)
}

fun com.torrenor.gratus.epoxy.SwipeableCommunityView.style(attrs: AttributeSet?) {
    com.torrenor.gratus.epoxy.SwipeableCommunityViewStyleApplier(this).apply(attrs)
}

/**
 * Turns the lambda into a Style on a fresh builder first, then applies it as style(Style) does.
 */
fun com.torrenor.gratus.epoxy.SwipeableCommunityView.style(builder: com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.SwipeableCommunityView>.() -> Unit) {
    return com.torrenor.gratus.epoxy.SwipeableCommunityViewStyleApplier(this).apply(com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.SwipeableCommunityView>().apply(builder).build())
}
