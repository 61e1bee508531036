/*
 * Extension functions that style a PaymentMethodView through its generated
 * PaymentMethodViewStyleApplier, from a prebuilt Style, a style resource, an attribute set or a
 * builder lambda. Each styling call wraps the view in a new applier, so nothing is kept between
 * calls and the calls can be made in any order.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.PaymentMethodView
import com.torrenor.gratus.epoxy.PaymentMethodViewStyleApplier

/**
 * Builds the view's default style with the applier's own StyleBuilder and appends it to whatever
 * this builder already holds.
 */
inline fun ExtendableStyleBuilder<PaymentMethodView>.addDefault() {
  add(PaymentMethodViewStyleApplier.StyleBuilder().addDefault().build())
}

inline fun paymentMethodViewStyle(builder: ExtendableStyleBuilder<PaymentMethodView>.() -> Unit): Style =
    ExtendableStyleBuilder<PaymentMethodView>().apply(builder).build()

fun PaymentMethodView.style(style: Style) {
  PaymentMethodViewStyleApplier(this).apply(style)
}

fun PaymentMethodView.style(@StyleRes styleRes: Int) {
  PaymentMethodViewStyleApplier(this).apply(styleRes)
}

fun PaymentMethodView.style(attrs: AttributeSet?) {
  PaymentMethodViewStyleApplier(this).apply(attrs)
}

inline fun PaymentMethodView.style(builder: ExtendableStyleBuilder<PaymentMethodView>.() -> Unit) {
  PaymentMethodViewStyleApplier(this).apply(ExtendableStyleBuilder<PaymentMethodView>().apply(builder).build())
}
