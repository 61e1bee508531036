/*
 * Paris extensions for SubscriptionBannerDescriptionView, which has no sub-style slots. Each style
 * overload creates a new SubscriptionBannerDescriptionViewStyleApplier around the view and applies
 * a Style, resource id, AttributeSet or builder lambda in a single call.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

fun com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.SubscriptionBannerDescriptionView>.addDefault() {
    add(com.torrenor.gratus.epoxy.SubscriptionBannerDescriptionViewStyleApplier.StyleBuilder().addDefault().build())
}

fun com.torrenor.gratus.epoxy.SubscriptionBannerDescriptionView.style(style: com.airbnb.paris.styles.Style) {
    com.torrenor.gratus.epoxy.SubscriptionBannerDescriptionViewStyleApplier(this).apply(style)
}

/**
 * Builds a reusable Style without touching any view; pass it to style(Style) later to apply it.
 */
fun subscriptionBannerDescriptionViewStyle(builder: com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.SubscriptionBannerDescriptionView>.() -> Unit): com.airbnb.paris.styles.Style =
    com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.SubscriptionBannerDescriptionView>().apply(builder).build()

fun com.torrenor.gratus.epoxy.SubscriptionBannerDescriptionView.style(@androidx.annotation.StyleRes styleRes: Int) {
    com.torrenor.gratus.epoxy.SubscriptionBannerDescriptionViewStyleApplier(this).apply(styleRes)
}
fun com.torrenor.gratus.epoxy.SubscriptionBannerDescriptionView.style(attrs: AttributeSet?) {
    com.torrenor.gratus.epoxy.SubscriptionBannerDescriptionViewStyleApplier(this).apply(attrs)
}

/**
 * Works like style(Style), but first builds the Style from the lambda; the lambda runs once,
 * before the applier receives anything.
 */
fun com.torrenor.gratus.epoxy.SubscriptionBannerDescriptionView.style(builder: com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.SubscriptionBannerDescriptionView>.() -> Unit) {
    return com.torrenor.gratus.epoxy.SubscriptionBannerDescriptionViewStyleApplier(this).apply(com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.SubscriptionBannerDescriptionView>().apply(builder).build())
}
