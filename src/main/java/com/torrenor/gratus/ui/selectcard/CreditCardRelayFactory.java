/*
 * Zero-argument Kotlin function that creates a PublishRelay of CreditCardItem. The controller's
 * lazy delegate calls it once, on first access, and then reuses that relay for every credit-card
 * click.
 */
package com.torrenor.gratus.ui.selectcard;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CreditCardRelayFactory extends Lambda<PublishRelay<CardListItem.CreditCardItem>> implements Function0<PublishRelay<CardListItem.CreditCardItem>> {
    public static final CreditCardRelayFactory INSTANCE = new CreditCardRelayFactory();

    CreditCardRelayFactory() {
        super(0);
    }

    @Override
    public final PublishRelay<CardListItem.CreditCardItem> invoke() {
        return PublishRelay.create();
    }
}
