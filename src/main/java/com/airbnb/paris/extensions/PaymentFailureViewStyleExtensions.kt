/*
 * Extension functions for applying Paris styles to PaymentFailureView through
 * PaymentFailureViewStyleApplier. Styles can be prebuilt with paymentFailureViewStyle or supplied
 * directly to one of the style overloads. Each overload builds a fresh applier on the view and
 * applies the style right away.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.PaymentFailureView
import com.torrenor.gratus.epoxy.PaymentFailureViewStyleApplier

fun ExtendableStyleBuilder<PaymentFailureView>.addDefault() {
    add(PaymentFailureViewStyleApplier.StyleBuilder().addDefault().build())
}

inline fun paymentFailureViewStyle(
    builder: ExtendableStyleBuilder<PaymentFailureView>.() -> Unit
): Style {
    return ExtendableStyleBuilder<PaymentFailureView>().apply(builder).build()
}

fun PaymentFailureView.style(style: Style) {
    PaymentFailureViewStyleApplier(this).apply(style)
}

fun PaymentFailureView.style(@StyleRes styleRes: Int) {
    PaymentFailureViewStyleApplier(this).apply(styleRes)
}

fun PaymentFailureView.style(attrs: AttributeSet?) {
    PaymentFailureViewStyleApplier(this).apply(attrs)
}

/**
 * Gives the same result as passing paymentFailureViewStyle(builder) to style(Style), written as a
 * single call.
 */
fun PaymentFailureView.style(builder: ExtendableStyleBuilder<PaymentFailureView>.() -> Unit) {
    PaymentFailureViewStyleApplier(this).apply(ExtendableStyleBuilder<PaymentFailureView>().apply(builder).build())
}
