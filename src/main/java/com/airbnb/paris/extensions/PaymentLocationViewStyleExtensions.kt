/*
 * Paris styling extensions for PaymentLocationView, with PaymentLocationViewStyleApplier doing the
 * work behind each style overload. A prebuilt Style from paymentLocationViewStyle, a style
 * resource, an AttributeSet or a builder lambda can all be applied. Every call makes a new
 * applier, so calls do not share state.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.PaymentLocationView
import com.torrenor.gratus.epoxy.PaymentLocationViewStyleApplier

/**
 * Adds the applier's default style to whatever builder this is called on.
 */
fun ExtendableStyleBuilder<PaymentLocationView>.addDefault() {
    add(PaymentLocationViewStyleApplier.StyleBuilder().addDefault().build())
}

inline fun paymentLocationViewStyle(builder: ExtendableStyleBuilder<PaymentLocationView>.() -> Unit): Style {
    return ExtendableStyleBuilder<PaymentLocationView>().apply(builder).build()
}

fun PaymentLocationView.style(style: Style) {
    PaymentLocationViewStyleApplier(this).apply(style)
}

fun PaymentLocationView.style(@StyleRes styleRes: Int) {
    PaymentLocationViewStyleApplier(this).apply(styleRes)
}

fun PaymentLocationView.style(attrs: AttributeSet?) {
    PaymentLocationViewStyleApplier(this).apply(attrs)
}

fun PaymentLocationView.style(builder: ExtendableStyleBuilder<PaymentLocationView>.() -> Unit) {
    PaymentLocationViewStyleApplier(this).apply(ExtendableStyleBuilder<PaymentLocationView>().apply(builder).build())
}
