/*
 * Zero-argument Kotlin function that makes a new PublishRelay of strings. The controller passes
 * INSTANCE to LazyKt.lazy, so it runs only on the first getBtnAddCreditCardClickRelay call.
 */
package com.torrenor.gratus.ui.selectcard;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AddCreditCardRelayFactory extends Lambda<PublishRelay<String>> implements Function0<PublishRelay<String>> {
    public static final AddCreditCardRelayFactory INSTANCE = new AddCreditCardRelayFactory();

    AddCreditCardRelayFactory() {
        super(0);
    }

    @Override
    public final PublishRelay<String> invoke() {
        return PublishRelay.create();
    }
}
