/*
 * Supplies the PublishRelay of Unit that GroupBuyController lazily creates for retry clicks. Unit
 * carries no data, so subscribers learn only that a retry was requested.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RetryRelayFactory extends Lambda<PublishRelay<Unit>> implements Function0<PublishRelay<Unit>> {
    public static final RetryRelayFactory INSTANCE;

    @Override
    public final PublishRelay<Unit> invoke() {
        return PublishRelay.create();
    }

    static {
        RetryRelayFactory instance = new RetryRelayFactory();
        INSTANCE = instance;
    }

    RetryRelayFactory() {
        // Arity 0, as Function0 takes no arguments.
        super(0);
    }
}
