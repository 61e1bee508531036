/*
 * Paris extensions for SubscriptionItemDetailView. Two presets, addDefault and addDefaultStyleE,
 * can be merged into an ExtendableStyleBuilder, and both can be called inside one builder lambda.
 * The style overloads apply a Style, resource id, AttributeSet or builder lambda, creating a new
 * SubscriptionItemDetailViewStyleApplier around the view on each call.
 * subscriptionItemDetailViewStyle returns the built Style instead of applying it.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

fun com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.ui.subscriptiondetail.view.SubscriptionItemDetailView>.addDefault() {
    add(com.torrenor.gratus.ui.subscriptiondetail.view.SubscriptionItemDetailViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * Builds the StyleE preset on the applier's own StyleBuilder and adds the finished Style to this
 * builder, the same way addDefault does for its preset.
 */
fun com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.ui.subscriptiondetail.view.SubscriptionItemDetailView>.addDefaultStyleE() {
    add(com.torrenor.gratus.ui.subscriptiondetail.view.SubscriptionItemDetailViewStyleApplier.StyleBuilder().addDefaultStyleE().build())
}

fun com.torrenor.gratus.ui.subscriptiondetail.view.SubscriptionItemDetailView.style(style: com.airbnb.paris.styles.Style) {
    com.torrenor.gratus.ui.subscriptiondetail.view.SubscriptionItemDetailViewStyleApplier(this).apply(style)
}

fun subscriptionItemDetailViewStyle(builder: com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.ui.subscriptiondetail.view.SubscriptionItemDetailView>.() -> Unit): com.airbnb.paris.styles.Style =
    com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.ui.subscriptiondetail.view.SubscriptionItemDetailView>().apply(builder).build()

fun com.torrenor.gratus.ui.subscriptiondetail.view.SubscriptionItemDetailView.style(@androidx.annotation.StyleRes styleRes: Int) {
    com.torrenor.gratus.ui.subscriptiondetail.view.SubscriptionItemDetailViewStyleApplier(this).apply(styleRes)
}
/**
 * Reads styling from an inflation AttributeSet; the parameter is nullable, so a constructor that
 * received no attrs can still call it.
 */
fun com.torrenor.gratus.ui.subscriptiondetail.view.SubscriptionItemDetailView.style(attrs: AttributeSet?) {
    com.torrenor.gratus.ui.subscriptiondetail.view.SubscriptionItemDetailViewStyleApplier(this).apply(attrs)
}

fun com.torrenor.gratus.ui.subscriptiondetail.view.SubscriptionItemDetailView.style(builder: com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.ui.subscriptiondetail.view.SubscriptionItemDetailView>.() -> Unit) {
    return com.torrenor.gratus.ui.subscriptiondetail.view.SubscriptionItemDetailViewStyleApplier(this).apply(com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.ui.subscriptiondetail.view.SubscriptionItemDetailView>().apply(builder).build())
}
