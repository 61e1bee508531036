/*
 * Zero-argument Kotlin function that creates the PublishRelay of Unit used for retry taps. The
 * controller's lazy delegate runs it once and then keeps the result for its lifetime.
 */
package com.torrenor.gratus.ui.selectcard;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RetryRelayFactory extends Lambda<PublishRelay<Unit>> implements Function0<PublishRelay<Unit>> {
    public static final RetryRelayFactory INSTANCE = new RetryRelayFactory();

    RetryRelayFactory() {
        super(0);
    }

    @Override
    public final PublishRelay<Unit> invoke() {
        return PublishRelay.create();
    }
}
