/*
 * Supplies a new PublishRelay of Unit on each invocation. The controller's retry relay is created
 * from it on first use and then signals taps on the retry model.
 */
package com.torrenor.gratus.ui.treatmentbook;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RetryRelayProvider extends Lambda<PublishRelay<Unit>> implements Function0<PublishRelay<Unit>> {

    public static final RetryRelayProvider INSTANCE = new RetryRelayProvider();

    RetryRelayProvider() {
        // Arity 0, matching Function0.
        super(0);
    }

    @Override
    public final PublishRelay<Unit> invoke() {
        return PublishRelay.create();
    }
}
