/*
 * Zero-argument Kotlin function that creates a PublishRelay of PaymentMethodItem. The controller's
 * lazy delegate calls it on the first getPaymentMethodClickRelay call, and every later call
 * returns that same relay.
 */
package com.torrenor.gratus.ui.selectcard;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PaymentMethodRelayFactory extends Lambda<PublishRelay<CardListItem.PaymentMethodItem>> implements Function0<PublishRelay<CardListItem.PaymentMethodItem>> {
    public static final PaymentMethodRelayFactory INSTANCE = new PaymentMethodRelayFactory();

    PaymentMethodRelayFactory() {
        super(0);
    }

    @Override
    public final PublishRelay<CardListItem.PaymentMethodItem> invoke() {
        return PublishRelay.create();
    }
}
