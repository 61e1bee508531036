/*
 * Shared style for every payment method row: it passes padding_l to r and q, padding_none to t,
 * and padding_xl to p. Rows therefore differ only in their data, not their styling.
 */
package com.torrenor.gratus.ui.selectcard;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.PaymentMethodBaseModel;

final class PaymentMethodStyleCallback<T> implements StyleBuilderCallback<PaymentMethodBaseModel.PaymentMethodBuilder> {
    public static final PaymentMethodStyleCallback INSTANCE = new PaymentMethodStyleCallback();

    PaymentMethodStyleCallback() {
    }

    @Override
    public final void buildStyle(PaymentMethodBaseModel.PaymentMethodBuilder paymentMethodBuilder) {
        paymentMethodBuilder.r(R.dimen.padding_l);
        paymentMethodBuilder.t(R.dimen.padding_none);
        paymentMethodBuilder.q(R.dimen.padding_l);
        paymentMethodBuilder.p(R.dimen.padding_xl);
    }
}
