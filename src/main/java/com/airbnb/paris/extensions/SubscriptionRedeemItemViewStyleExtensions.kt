/*
 * Paris extensions for SubscriptionRedeemItemView. It offers one preset, addDefault, for use
 * inside a style builder, and four style overloads. Each overload creates a new
 * SubscriptionRedeemItemViewStyleApplier for the view and applies a Style, style resource id,
 * AttributeSet or builder lambda. subscriptionRedeemItemViewStyle produces a Style without
 * applying it, so one Style can be built once and passed to style on many views.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

/**
 * Builds the default preset through the applier's StyleBuilder and merges it here with add.
 */
fun com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.ui.subscriptionredeem.view.SubscriptionRedeemItemView>.addDefault() {
    add(com.torrenor.gratus.ui.subscriptionredeem.view.SubscriptionRedeemItemViewStyleApplier.StyleBuilder().addDefault().build())
}

fun com.torrenor.gratus.ui.subscriptionredeem.view.SubscriptionRedeemItemView.style(style: com.airbnb.paris.styles.Style) {
    com.torrenor.gratus.ui.subscriptionredeem.view.SubscriptionRedeemItemViewStyleApplier(this).apply(style)
}

fun subscriptionRedeemItemViewStyle(builder: com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.ui.subscriptionredeem.view.SubscriptionRedeemItemView>.() -> Unit): com.airbnb.paris.styles.Style =
    com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.ui.subscriptionredeem.view.SubscriptionRedeemItemView>().apply(builder).build()

fun com.torrenor.gratus.ui.subscriptionredeem.view.SubscriptionRedeemItemView.style(@androidx.annotation.StyleRes styleRes: Int) {
    com.torrenor.gratus.ui.subscriptionredeem.view.SubscriptionRedeemItemViewStyleApplier(this).apply(styleRes)
}
fun com.torrenor.gratus.ui.subscriptionredeem.view.SubscriptionRedeemItemView.style(attrs: AttributeSet?) {
    com.torrenor.gratus.ui.subscriptionredeem.view.SubscriptionRedeemItemViewStyleApplier(this).apply(attrs)
}

/**
 * Turns the lambda into a Style on a fresh builder before applying it, so the lambda only
 * configures the builder.
 */
fun com.torrenor.gratus.ui.subscriptionredeem.view.SubscriptionRedeemItemView.style(builder: com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.ui.subscriptionredeem.view.SubscriptionRedeemItemView>.() -> Unit) {
    return com.torrenor.gratus.ui.subscriptionredeem.view.SubscriptionRedeemItemViewStyleApplier(this).apply(com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.ui.subscriptionredeem.view.SubscriptionRedeemItemView>().apply(builder).build())
}
